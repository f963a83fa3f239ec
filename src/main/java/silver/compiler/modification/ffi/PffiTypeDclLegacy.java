/*
 * Represents one parsed legacy foreign type declaration: a type keyword, a name, a bracketed
 * type-parameter list, a foreign keyword and a semicolon. Only the name and parameter list are
 * decorable; the three tokens are kept as plain values. All meaning comes from forwarding to
 * PffiTypeDclUgly, which receives these children plus made-up "type", "foreign", "=" and ";"
 * tokens and a local string token holding "\"Object\"". Attribute equations live in static tables
 * shared by every instance and indexed by attribute number, and initProductionAttributeDefinitions
 * fills the local slot. The nested Prodleton and Factory let reflection and generic callers build
 * instances from ASTs or from positional child arrays.
 */
package silver.compiler.modification.ffi;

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

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TType_t;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Children are stored as Objects that may still be thunks and are forced on first access; the
 * class adds no instance state beyond them.
 */
public final class PffiTypeDclLegacy extends NAGDcl {
	/**
	 * Child positions, used as switch keys and as indexes into childNames, childTypes and
	 * childInheritedAttributes; each of these tables lists the children in this order.
	 */
	public static final int i__G_4 = 0;
	public static final int i_id = 1;
	public static final int i_tl = 2;
	public static final int i__G_1 = 3;
	public static final int i__G_0 = 4;
	public static final String[] childNames = {
			"_G_4", "id", "tl", "_G_1", "_G_0"};
	/**
	 * Only the two decorable children have a nonterminal type name here; the entries for the three
	 * terminal tokens are null.
	 */
	public static final String[] childTypes = { null,
			"silver:compiler:definition:core:Name",
			"silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
			null, null };
	/**
	 * The size of the local tables comes from a count kept in Init, so every local array below has
	 * one slot per local attribute of this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_ffi_ffiTypeDclLegacy;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These arrays are static and shared by every instance of this production, so an equation
	 * placed in them applies to all nodes, not just one.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * Terminal positions hold null because tokens take no inherited attributes; the name and
	 * parameter-list rows are sized to the inherited-attribute counts of their nonterminals.
	 */
	public static final Lazy[][] childInheritedAttributes = { null, new Lazy[NName.num_inh_attrs], new Lazy[NBracketedOptTypeExprs.num_inh_attrs], null, null };
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the five entries is -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_typeKeyword;
	/**
	 * Util.demand forces a stored thunk. Writing the result back into the field means later calls
	 * return the cached value without evaluating the thunk again.
	 */
	public final TType_t getChild__G_4() {
		TType_t result = (TType_t) Util.demand(child_typeKeyword);
		child_typeKeyword  = result;
		return result;
	}

	private Object child_id;
	/**
	 * Same forcing-and-caching pattern as the type keyword, here for the declared name.
	 */
	public final NName getChild_id() {
		NName result = (NName) Util.demand(child_id);
		child_id  = result;
		return result;
	}

	private Object child_tl;
	/**
	 * Forces and caches the bracketed type-parameter list.
	 */
	public final NBracketedOptTypeExprs getChild_tl() {
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_tl);
		child_tl  = result;
		return result;
	}

	private Object child_foreignKeyword;
	/**
	 * The field holds the foreign keyword even though its accessor and index are named _G_1.
	 */
	public final TFFI_kwd getChild__G_1() {
		TFFI_kwd result = (TFFI_kwd) Util.demand(child_foreignKeyword);
		child_foreignKeyword  = result;
		return result;
	}

	private Object child_semi;
	/**
	 * Forces and caches the closing semicolon token, exposed as child _G_0.
	 */
	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi  = result;
		return result;
	}

	/**
	 * Main constructor. It stores the children exactly as given, evaluated or not, so no child is
	 * forced during construction.
	 */
	public PffiTypeDclLegacy(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_typeKeyword, Object c_id, Object c_tl, Object c_foreignKeyword, Object c_semi) {
		super(origin, isUniqueInvocation);
		child_typeKeyword  = c_typeKeyword;
		child_id  = c_id;
		child_tl  = c_tl;
		child_foreignKeyword  = c_foreignKeyword;
		child_semi  = c_semi;
	}

	/**
	 * Convenience form that marks the construction as not unique.
	 */
	public PffiTypeDclLegacy(final NOriginInfo origin, Object c_typeKeyword, Object c_id, Object c_tl, Object c_foreignKeyword, Object c_semi) {
		this(origin, false, c_typeKeyword, c_id, c_tl, c_foreignKeyword, c_semi);
	}

	/**
	 * Leaves origin null while keeping the caller's uniqueness flag.
	 */
	public PffiTypeDclLegacy(final boolean isUniqueInvocation, Object c_typeKeyword, Object c_id, Object c_tl, Object c_foreignKeyword, Object c_semi) {
		this(null, isUniqueInvocation, c_typeKeyword, c_id, c_tl, c_foreignKeyword, c_semi);
	}

	/**
	 * Shortest form: null origin and not unique.
	 */
	public PffiTypeDclLegacy(Object c_typeKeyword, Object c_id, Object c_tl, Object c_foreignKeyword, Object c_semi) {
		this(null, c_typeKeyword, c_id, c_tl, c_foreignKeyword, c_semi);
	}

	@Override
	public final PffiTypeDclLegacy updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PffiTypeDclLegacy(this.origin, this.child_typeKeyword, this.child_id, this.child_tl, this.child_foreignKeyword, this.child_semi);
	}

	@Override
	public final String getNameOfChild(final int index) {
		// Any index outside 0..4 gives null instead of throwing.
		return (index >= 0 && index < 5) ? childNames[index] : null;
	}

	@Override
	public final boolean isChildDecorable(final int index) {
		// Only the name and type list can be decorated; every other index, including the three
		// tokens and out-of-range values, answers false.
		switch (index) {
		case i_id: return true;
		case i_tl: return true;
		default: return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		switch (index) {
		case i__G_4: return getChild__G_4();
		case i_id: return getChild_id();
		case i_tl: return getChild_tl();
		case i__G_1: return getChild__G_1();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		case i__G_4: return child_typeKeyword;
		case i_id: return child_id;
		case i_tl: return child_tl;
		case i__G_1: return child_foreignKeyword;
		case i__G_0: return child_semi;
		default: return null;
		}
	}

	@Override
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
		case i_id:
			return new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(i_id);
				}
			};
		case i_tl:
			return new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(i_tl);
				}
			};
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	@Override
	public final Lazy getSynthesized(final int index) {
		// Direct lookup in the shared synthesized-attribute table; the index must lie within the
		// nonterminal's attribute count.
		return synthesizedAttributes[index];
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PffiTypeDclLegacy(this.origin, this.child_typeKeyword, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_tl), this.child_foreignKeyword, this.child_semi);
	}

	@Override
	public final boolean hasForward() {
		// Always true, so attributes without equations here are taken from the tree built by
		// evalForward.
		return true;
	}

	// Forwards to the ffiTypeDclUgly form, with the foreign type given by the local string token.
	@Override
	public final Node evalForward(final DecoratedNode context) {
		// Each child of the forward is built lazily. Every made-up token's location is
		// fromMaybe(bogusLoc, parsed location of the ambient origin), so a token carries the
		// parsed source location when one exists and a placeholder otherwise. The whole tree is
		// then duplicated for forwarding with this node as its source and the note
		// "TypeDcl.sv:15:14".
		return new PffiTypeDclUgly(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// The new "type" token gets a fresh location as described above rather than
				// reusing this node's own type keyword child.
				return new TType_t(new StringCatter("type"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// Wraps this node's decorated name so the forward works with the same decoration
				// instead of decorating the name again.
				return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_id));
			}
		}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// Same wrapping for the decorated type-parameter list, kept in the position after
				// the name.
				return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_tl));
			}
		}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// A new "foreign" token with the usual fallback location, rather than this node's
				// stored foreign keyword.
				return new TFFI_kwd(new StringCatter("foreign"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// Adds an "=" token that this production has no child for; the argument after it
				// is the local string token, passed lazily as is.
				return new TEqual_t(new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), context.localAsIsLazy(Init.silver_compiler_modification_ffi_TypeDcl_sv_13_8_obj__ON__silver_compiler_modification_ffi_ffiTypeDclLegacy), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// A new ";" token closes the forwarded declaration, with the same location
				// fallback.
				return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}))
.duplicateForForwarding(context.getNode(), "TypeDcl.sv:15:14")
;
	}

	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		// One shared table serves every instance.
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(int key) {
		// Reads the shared flag for the local at this key; no bounds checking beyond the array's
		// own.
		return localIsForward[key];
	}

	@Override
	public final boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		// Returns the equation stored by initProductionAttributeDefinitions, or whatever else the
		// shared table holds at that key.
		return localAttributes[key];
	}

	@Override
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		// Index into the shared local-name table sized by num_local_attrs.
		return occurs_local[index];
	}

	@Override
	public final String getName() {
		return "silver:compiler:modification:ffi:ffiTypeDclLegacy";
	}

	@Override
	public final NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// A null redex chooses the plain origin record; a non-null one also links the redex.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PffiTypeDclLegacy(oi, this.isUnique, this.child_typeKeyword, this.getChild_id().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), this.child_foreignKeyword, this.child_semi);
	}

	@Override
	public final NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin info. The children are passed as stored, so nothing is forced and
		// uniqueness is kept.
		return new PffiTypeDclLegacy(oi, this.isUnique, this.child_typeKeyword, this.child_id, this.child_tl, this.child_foreignKeyword, this.child_semi);
	}

	@Override
	public final TypeRep getType() {
		// Every instance reports the same non-parameterized type, AGDcl.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the single local this production defines. It must run before any node asks for that
	 * local, since the shared table slot is empty until then.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[Init.silver_compiler_modification_ffi_TypeDcl_sv_13_8_obj__ON__silver_compiler_modification_ffi_ffiTypeDclLegacy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The token text includes the surrounding quote characters, so the forward
				// receives a string literal whose content is Object.
				return new TString_t(new StringCatter("\"Object\""), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(59), Integer.valueOf(416), Integer.valueOf(473));
			}
		};
	}

        /**
         * Runtime type information for this production, used to rebuild nodes from ASTs and to
         * describe the production's shape.
         */
        public static final class Prodleton extends RTTIManager.Prodleton<PffiTypeDclLegacy> {
                @Override
                public final PffiTypeDclLegacy reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
                        // Names and ASTs are paired by position, so the two arrays must have the
                        // same length.
                        assert annotationNames.length == annotationASTs.length;
                        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
                        // The requested result type must unify with AGDcl; otherwise reification
                        // stops with a SilverError that names both types.
                        if (!TypeRep.unify(resultType, givenType)) {
                                throw new SilverError("reify is constructing " + resultType.toString() + (", but found " + givenType.toString() + " production silver:compiler:modification:ffi:ffiTypeDclLegacy AST."));
                        }
                        // An AST with any other child count, for example 4 or 6, is rejected
                        // before any child is reified.
                        if (childASTs.length != 5) {
                                throw new SilverError("Production silver:compiler:modification:ffi:ffiTypeDclLegacy expected 5 child(ren), but got " + childASTs.length + ".");
                        }
                        // The expected list is empty, so any annotation at all makes the
                        // comparison fail and throws.
                        final String[] expectedAnnotationNames = new String[0];
                        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                                throw new SilverError("Production silver:compiler:modification:ffi:ffiTypeDclLegacy expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
                        }
                        // Children are reified one at a time in positional order. A failure in any
                        // of them is wrapped with the production name, the child's name, the total
                        // of 5 and its index, so the trace shows which child broke.
                        Object c_typeKeyword = null;
                        Object c_id;
                        try {
                                c_typeKeyword = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Type_t"), childASTs[0]);
                                c_id = null;
                        } catch (SilverException e) {
                                throw new ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclLegacy", "_G_4", 5, 0, e);
                        }
                        Object c_tl;
                        try {
                                // The name child is reified against the Name nonterminal type.
                                c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
                                c_tl = null;
                        } catch (SilverException e) {
                                throw new ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclLegacy", "id", 5, 1, e);
                        }
                        Object c_foreignKeyword;
                        try {
                                c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
                                c_foreignKeyword = null;
                        } catch (SilverException e) {
                                throw new ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclLegacy", "tl", 5, 2, e);
                        }
                        Object c_semi;
                        try {
                                // The foreign keyword is reified as an FFI_kwd terminal.
                                c_foreignKeyword = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:ffi:FFI_kwd"), childASTs[3]);
                                c_semi = null;
                        } catch (SilverException e) {
                                throw new ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclLegacy", "_G_1", 5, 3, e);
                        }
                        try {
                                c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[4]);
                        } catch (SilverException e) {
                                throw new ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclLegacy", "_G_0", 5, 4, e);
                        }
                        // The origin records the source AST and the rewrite rules, tagged as
                        // coming from reification.
                        return new PffiTypeDclLegacy(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_typeKeyword, c_id, c_tl, c_foreignKeyword, c_semi);
                }

                @Override
                public final PffiTypeDclLegacy constructDirect(final Object[] children, final Object[] annos) {
                        int counter = 0;
                        final Object c_typeKeyword = children[counter]; counter++;
                        final Object c_id = children[counter]; counter++;
                        final Object c_tl = children[counter]; counter++;
                        final Object c_foreignKeyword = children[counter]; counter++;
                        final Object c_semi = children[counter]; counter++;
                        counter = 0;
                        return new PffiTypeDclLegacy(c_typeKeyword, c_id, c_tl, c_foreignKeyword, c_semi);
                }

                @Override
                public final String getName() {
                        return "silver:compiler:modification:ffi:ffiTypeDclLegacy";
                }

                @Override
                public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
                        return NAGDcl.nonterminalton;
                }

                @Override
                public final String getTypeUnparse() {
                        // The production's signature as text: five child types in order, then the
                        // AGDcl result.
                        return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Type_t silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:modification:ffi:FFI_kwd silver:compiler:definition:core:Semi_t)";
                }

                @Override
                public final int getChildCount() {
                        return 5;
                }

                @Override
                public final int getAnnoCount() {
                        return 0;
                }

                public final String[] getOccursInh() {
                        // Exposes the shared occurs_inh table.
                        return PffiTypeDclLegacy.occurs_inh;
                }

                @Override
                public final String[] getChildNames() {
                        return PffiTypeDclLegacy.childNames;
                }

                @Override
                public final String[] getChildTypes() {
                        return PffiTypeDclLegacy.childTypes;
                }

                @Override
                public final Lazy[][] getChildInheritedAttributes() {
                        return PffiTypeDclLegacy.childInheritedAttributes;
                }
        }

        /**
         * A single Prodleton instance, returned by getProdleton for every node of this production.
         */
        public static final RTTIManager.Prodleton<PffiTypeDclLegacy> prodleton = new PffiTypeDclLegacy.Prodleton();

        @Override
        public final RTTIManager.Prodleton<PffiTypeDclLegacy> getProdleton() {
                return PffiTypeDclLegacy.prodleton;
        }

        /**
         * Shared factory used when the production is invoked as a first-class function value.
         */
        public static final NodeFactory<NAGDcl> factory = new Factory();

        public static final class Factory extends NodeFactory<NAGDcl> {
                public Factory() { }


		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PffiTypeDclLegacy(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

                @Override
                public final AppTypeRep getType() {
                        // The function type is curried: a five-argument function type is applied
                        // to each child type in order and finally to the AGDcl result type.
                        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Type_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:modification:ffi:FFI_kwd")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
                }

                @Override
                public final String toString() {
                        // Prints the production's full name, the same string as getName.
                        return "silver:compiler:modification:ffi:ffiTypeDclLegacy";
                }
	}
}
