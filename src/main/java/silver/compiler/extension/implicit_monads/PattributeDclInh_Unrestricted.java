/*
 * Represents an "unrestricted inherited attribute" declaration as a tree node with eight children:
 * three keyword terminals, a name, bracketed type parameters, a double colon, a type expression
 * and a semicolon. Children are stored as given, possibly as thunks, and each getter forces and
 * caches its child on first use. The node's meaning comes from forwarding: evalForward builds a
 * PattributeDclInh from fresh keyword terminals plus wrappers around this node's own decorated
 * name, type-list and type children. Static tables hold the attribute equations, and
 * initProductionAttributeDefinitions fills the unparse equation. The Prodleton rebuilds the node
 * from an AST, checking type, arity and annotations.
 */
package silver.compiler.extension.implicit_monads;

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
import silver.compiler.definition.core.PattributeDclInh;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TInherited_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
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
 * Child order is fixed by the index constants below, and every positional array, switch and
 * constructor argument list in this class follows it.
 */
@SuppressWarnings({"unchecked", "unused"})
public final class PattributeDclInh_Unrestricted extends NAGDcl {

	// Childrens' indices
	public static final int i__G_7 = 0;
	public static final int i__G_6 = 1;
	public static final int i__G_5 = 2;
	// Only indices 3, 4 and 6 hold nonterminal children; the others are terminals and are never
	// decorated here.
	public static final int i_a = 3;
	public static final int i_tl = 4;
	public static final int i__G_2 = 5;
	public static final int i_te = 6;
	public static final int i__G_0 = 7;
	// Childrens' names
	public static final String[] childNames = {
		"_G_7",
		"_G_6",
		"_G_5",
		"a",
		"tl",
		"_G_2",
		"te",
		"_G_0"
	};
	// Childrens' types
	public static final String[] childTypes = {
		null,
		null,
		null,
		"silver:compiler:definition:core:Name",
		"silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
		null,
		"silver:compiler:definition:type:syntax:TypeExpr",
		null
	};
	// The count comes from the grammar's Init class, and all the local-attribute tables below are
	// sized by it, so any key passed to the local getters must be below this count.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Unrestricted;
	public static final String[] occurs_local = new String[num_local_attrs];
	// Indexed by NAGDcl's synthesized-attribute numbering; only the unparse slot is filled, by
	// initProductionAttributeDefinitions.
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	// One slot per child, but only the three decorable children get an inner array in the static
	// block; terminal slots stay null.
	public static final Lazy childInheritedAttributes[][] = new Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[]{
		-1,
		-1,
		-1,
		-1,
		-1,
		-1,
		-1,
		-1,
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Each inner array is sized by the child nonterminal's own inherited-attribute count, so
		// equations for child a are indexed by NName's numbering.
		childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_tl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_te] = new Lazy[NTypeExpr.num_inh_attrs];
	}
	
	// Singleton node factory.
	public static final NodeFactory<NAGDcl> factory = new Factory();
	
	// Constructor for the node factory.
	public PattributeDclInh_Unrestricted(final NOriginInfo __origin, final boolean __unique, final Object a1, final Object a2, final Object a3, final Object a4, final Object a5, final Object a6, final Object a7, final Object a8) {
		// Arguments are stored unforced; a value may be a thunk that is evaluated only when the
		// matching getter is first called.
		super(__origin, __unique);
		this.unrestrictedKwd = a1;this.inheritedKwd = a2;this.attributeKwd = a3;this.a = a4;this.tl = a5;this.colonColons = a6;this.te = a7;this.semi = a8;
	}
	
	// Convenience overloads default the origin to null and the uniqueness flag to false.
	public PattributeDclInh_Unrestricted(final NOriginInfo __origin, final Object a1, final Object a2, final Object a3, final Object a4, final Object a5, final Object a6, final Object a7, final Object a8) {
		this(__origin, false, a1, a2, a3, a4, a5, a6, a7, a8);
	}
	
	public PattributeDclInh_Unrestricted(final boolean __unique, final Object a1, final Object a2, final Object a3, final Object a4, final Object a5, final Object a6, final Object a7, final Object a8) {
		this(null, __unique, a1, a2, a3, a4, a5, a6, a7, a8);
	}
	
	public PattributeDclInh_Unrestricted(final Object a1, final Object a2, final Object a3, final Object a4, final Object a5, final Object a6, final Object a7, final Object a8) {
		this(null, a1, a2, a3, a4, a5, a6, a7, a8);
	}
	
	private Object unrestrictedKwd;
	public final TUnrestricted_kwd getChild__G_7() {
		// Util.demand evaluates a thunk if one is stored, and writing the result back means later
		// calls skip evaluation; a value of the wrong class fails at this cast.
		TUnrestricted_kwd u = (TUnrestricted_kwd) Util.demand(unrestrictedKwd);
		unrestrictedKwd = u;
		return u;
	}
	
	
	private Object inheritedKwd;
	public final TInherited_kwd getChild__G_6() {
		TInherited_kwd u = (TInherited_kwd) Util.demand(inheritedKwd);
		inheritedKwd = u;
		return u;
	}
	
	
	private Object attributeKwd;
	public final TAttribute_kwd getChild__G_5() {
		TAttribute_kwd u = (TAttribute_kwd) Util.demand(attributeKwd);
		attributeKwd = u;
		return u;
	}
	
	
	private Object a;
	public final NName getChild_a() {
		// Same force-and-cache pattern; the cached value is the undecorated Name node, not a
		// decorated one.
		NName u = (NName) Util.demand(a);
		a = u;
		return u;
	}
	
	
	private Object tl;
	public final NBracketedOptTypeExprs getChild_tl() {
		NBracketedOptTypeExprs u = (NBracketedOptTypeExprs) Util.demand(tl);
		tl = u;
		return u;
	}
	
	
	private Object colonColons;
	public final TColonColon_t getChild__G_2() {
		TColonColon_t u = (TColonColon_t) Util.demand(colonColons);
		colonColons = u;
		return u;
	}
	
	
	private Object te;
	public final NTypeExpr getChild_te() {
		NTypeExpr u = (NTypeExpr) Util.demand(te);
		te = u;
		return u;
	}
	
	
	private Object semi;
	public final TSemi_t getChild__G_0() {
		TSemi_t u = (TSemi_t) Util.demand(semi);
		semi = u;
		return u;
	}
	
	

	@Override
	public final PattributeDclInh_Unrestricted updateAnnos(final Object[] annos) {
		// Copies are only made of non-unique nodes; a unique node reaching here trips the
		// assertion when assertions are enabled.
		assert !isUnique;
		// A null annotation array means no change, so the same instance is returned.
		if (annos == null) { return this; }
		assert annos.length == 0;
		// The production declares no annotations, so only an empty array is expected; the copy
		// shares the stored, possibly unforced, children.
		return new PattributeDclInh_Unrestricted(this.origin, unrestrictedKwd, inheritedKwd, attributeKwd, this.a, tl, colonColons, te, semi);
	}

	// Accessing children by index.
	@Override
	public String getNameOfChild(final int index) { 
		// Indices outside 0..7 return null rather than throwing.
		switch (index) { 
			case i__G_7:
				return "_G_7";
			case i__G_6:
				return "_G_6";
			case i__G_5:
				return "_G_5";
			case i_a:
				return "a";
			case i_tl:
				return "tl";
			case i__G_2:
				return "_G_2";
			case i_te:
				return "te";
			case i__G_0:
				return "_G_0";
			default:
				return null; 
		}
	}
	
	// True only for the Name, BracketedOptTypeExprs and TypeExpr children, matching the inner
	// arrays allocated in the static block.
	public boolean isChildDecorable(final int index) { 
		switch (index) { 
			case i__G_7:
				return false;
			case i__G_6:
				return false;
			case i__G_5:
				return false;
			case i_a:
				return true;
			case i_tl:
				return true;
			case i__G_2:
				return false;
			case i_te:
				return true;
			case i__G_0:
				return false;
			default:
				return false; 
		}
	}
	
	@Override
	public Object getChild(final int index) {
		// Forces the child through its getter, so a stored thunk is evaluated and cached as a side
		// effect.
		switch (index) {
			case i__G_7:
				return getChild__G_7();
			case i__G_6:
				return getChild__G_6();
			case i__G_5:
				return getChild__G_5();
			case i_a:
				return getChild_a();
			case i_tl:
				return getChild_tl();
			case i__G_2:
				return getChild__G_2();
			case i_te:
				return getChild_te();
			case i__G_0:
				return getChild__G_0();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw stored value without forcing it, so callers may receive a thunk.
		switch (index) {
			case i__G_7:
				return unrestrictedKwd;
			case i__G_6:
				return inheritedKwd;
			case i__G_5:
				return attributeKwd;
			case i_a:
				return a;
			case i_tl:
				return tl;
			case i__G_2:
				return colonColons;
			case i_te:
				return te;
			case i__G_0:
				return semi;
			default:
				return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		// The decoration site of each nonterminal child is the matching child of the forward tree,
		// whose PattributeDclInh has no leading unrestricted keyword and so shifts positions. For
		// example, child a at index 3 here sits at forward index 2, tl moves from 4 to 3, and te
		// moves from 6 to 5.
		switch (index) {
			case i_a:
				return new Lazy() {
					@Override
					public Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(2);
					}
				};
			case i_tl:
				return new Lazy() {
					@Override
					public Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(3);
					}
				};
			case i_te:
				return new Lazy() {
					@Override
					public Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(5);
					}
				};
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 8;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the undecorated forms of the three nonterminal children (indices
		// 3, 4, 6) taken from the decorated context; terminal children are reused as stored.
		return new PattributeDclInh_Unrestricted(this.origin, unrestrictedKwd, inheritedKwd, attributeKwd, context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), colonColons, context.childUndecoratedLazy(6), semi);
	}
	@Override
	public boolean hasForward() {
		// Always forwards, so any attribute without an equation in this class is answered by the
		// tree built in evalForward.
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Each keyword terminal is rebuilt with its literal text. Its location is PfromMaybe with
		// bogusLoc as the default and the parsed location of the ambient origin as the optional
		// value. The whole forward is then passed through duplicateForForwarding with this node as
		// the origin.
		return (Node)new PattributeDclInh(new OriginContext(context.getNode(), (String)null).makeNewConstructionOrigin(true), true, (Object)(new Thunk((new Thunk.Evaluable() {
			public final Object eval() {
				// Every argument is a thunk, so a terminal and its location are computed only if
				// the forward tree actually reads that child.
				return new TInherited_kwd(new StringCatter("inherited"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (String)null), (Object)(new Thunk((new Thunk.Evaluable() {
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), (String)null));
					}
				}))), (Object)(new Thunk((new Thunk.Evaluable() {
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (String)null), new PambientOrigin(new OriginContext(context.getNode(), (String)null).makeNewConstructionOrigin(true), false));
					}
				}))))));
			}
		}))), (Object)(new Thunk((new Thunk.Evaluable() {
			public final Object eval() {
				return new TAttribute_kwd(new StringCatter("attribute"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (String)null), (Object)(new Thunk((new Thunk.Evaluable() {
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), (String)null));
					}
				}))), (Object)(new Thunk((new Thunk.Evaluable() {
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (String)null), new PambientOrigin(new OriginContext(context.getNode(), (String)null).makeNewConstructionOrigin(true), false));
					}
				}))))));
			}
		}))), (Object)(new Thunk((new Thunk.Evaluable() {
			public final Object eval() {
				// Wraps this node's already-decorated name child rather than a fresh copy, so the
				// forward tree reuses that decoration; getChildDecSite gives the reverse link from
				// the child back to forward index 2.
				return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), (String)null).makeNewConstructionOrigin(true), context.childDecorated(3));
			}
		}))), (Object)(new Thunk((new Thunk.Evaluable() {
			public final Object eval() {
				// Same wrapping for the type-parameter list, which appears as forward child 3.
				return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), (String)null).makeNewConstructionOrigin(true), context.childDecorated(4));
			}
		}))), (Object)(new Thunk((new Thunk.Evaluable() {
			public final Object eval() {
				return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (String)null), (Object)(new Thunk((new Thunk.Evaluable() {
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), (String)null));
					}
				}))), (Object)(new Thunk((new Thunk.Evaluable() {
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (String)null), new PambientOrigin(new OriginContext(context.getNode(), (String)null).makeNewConstructionOrigin(true), false));
					}
				}))))));
			}
		}))), (Object)(new Thunk((new Thunk.Evaluable() {
			public final Object eval() {
				// Same wrapping for the type expression, which appears as forward child 5.
				return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), (String)null).makeNewConstructionOrigin(true), context.childDecorated(6));
			}
		}))), (Object)(new Thunk((new Thunk.Evaluable() {
			public final Object eval() {
				return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (String)null), (Object)(new Thunk((new Thunk.Evaluable() {
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), (String)null));
					}
				}))), (Object)(new Thunk((new Thunk.Evaluable() {
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (String)null), new PambientOrigin(new OriginContext(context.getNode(), (String)null).makeNewConstructionOrigin(true), false));
					}
				}))))));
			}
		})))).duplicateForForwarding(context.getNode(), "AttributeDefs.sv:141:14");
	}
	// The following getters return entries of the shared static tables, so every instance of this
	// production sees the same equations.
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
		return "silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted";
	}
	
	
	
	// Makes a copy whose origin records this node and, when a redex is given, the redex as well;
	// both use the given notes.
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell origNotes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, origNotes, Boolean.valueOf(true), origNotes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), origNotes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The three nonterminal children are duplicated recursively with no redex; terminal
		// children are shared as stored.
		return new PattributeDclInh_Unrestricted(oi, isUnique, unrestrictedKwd, inheritedKwd, attributeKwd, getChild_a().duplicate(null, origNotes), getChild_tl().duplicate(null, origNotes), colonColons, getChild_te().duplicate(null, origNotes), semi);
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Keeps all eight stored children and the uniqueness flag, replacing only the origin
		// information.
		return new PattributeDclInh_Unrestricted(oi, isUnique, unrestrictedKwd, inheritedKwd, attributeKwd, a, tl, colonColons, te, semi);
	}
	public final TypeRep getType() {
		// A new type representation is built on each call; it names the AGDcl nonterminal, not
		// this production.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	
	public static final RTTIManager.Prodleton<PattributeDclInh_Unrestricted> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PattributeDclInh_Unrestricted> {
		@Override
		public PattributeDclInh_Unrestricted reify(final NAST origAST, final ConsCell antiquoteRules, final TypeRep dt, final NAST[] childASTS, final String[] annotationNames, final NAST[] annotationASTS) {
			assert (annotationNames.length == annotationASTS.length);
			final TypeRep At = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(dt, At)) {
				throw new SilverError("reify is constructing " + dt.toString() + ", but found " + At.toString() + " production silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted AST.");
			}
			if (childASTS.length != 8) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted expected 8 child(ren), but got " + childASTS.length + ".");
			}
			final String[] expectedAnnoNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object ich0 = null;
			try {
			// Children are reified in index order, each against its declared nonterminal or
			// terminal type. A failure is rethrown with the production name, child name, child
			// count and index; for example, a bad Name AST raises the exception for "a" at index 3
			// of 8.
			ich0 = Reflection.reify(antiquoteRules, new BaseTypeRep("silver:compiler:extension:implicit_monads:Unrestricted_kwd"), childASTS[0]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "_G_7", 8, 0, se);
			}
			Object ich1 = null;
			try {
			ich1 = Reflection.reify(antiquoteRules, new BaseTypeRep("silver:compiler:definition:core:Inherited_kwd"), childASTS[1]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "_G_6", 8, 1, se);
			}
			Object ich2 = null;
			try {
			ich2 = Reflection.reify(antiquoteRules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTS[2]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "_G_5", 8, 2, se);
			}
			Object ich3 = null;
			try {
			ich3 = Reflection.reify(antiquoteRules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTS[3]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "a", 8, 3, se);
			}
			Object ich4 = null;
			try {
			ich4 = Reflection.reify(antiquoteRules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTS[4]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "tl", 8, 4, se);
			}
			Object ich5 = null;
			try {
			ich5 = Reflection.reify(antiquoteRules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTS[5]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "_G_2", 8, 5, se);
			}
			Object ich6 = null;
			try {
			ich6 = Reflection.reify(antiquoteRules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTS[6]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "te", 8, 6, se);
			}
			Object ich7 = null;
			try {
			ich7 = Reflection.reify(antiquoteRules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTS[7]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted", "_G_0", 8, 7, se);
			}
			// The origin records the source AST and the antiquote rules and is marked as coming
			// from reification.
			return new PattributeDclInh_Unrestricted(new PoriginOriginInfo(origAST, Boolean.valueOf(true), antiquoteRules, OriginsUtil.SET_FROM_REIFICATION_OIT), ich0, ich1, ich2, ich3, ich4, ich5, ich6, ich7);
		}
		@Override
		public PattributeDclInh_Unrestricted constructDirect(final Object[] localChildren, final Object[] annotationValues) {
			// Reads the eight children in positional order, one array slot per child, and builds
			// the node with no origin.
			int i = 0;
			final Object ich0 = (Object)localChildren[i + 0]; i += 1;
			final Object ich1 = (Object)localChildren[i + 0]; i += 1;
			final Object ich2 = (Object)localChildren[i + 0]; i += 1;
			final Object ich3 = (Object)localChildren[i + 0]; i += 1;
			final Object ich4 = (Object)localChildren[i + 0]; i += 1;
			final Object ich5 = (Object)localChildren[i + 0]; i += 1;
			final Object ich6 = (Object)localChildren[i + 0]; i += 1;
			final Object ich7 = (Object)localChildren[i + 0]; i += 1;
			i = 0;
			return new PattributeDclInh_Unrestricted ( ich0, ich1, ich2, ich3, ich4, ich5, ich6, ich7 );
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted";
		}
		@Override
		public String getTypeUnparse() {
			// The argument types appear in the same order as the child index constants.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:implicit_monads:Unrestricted_kwd silver:compiler:definition:core:Inherited_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
		}
		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		@Override
		public int getChildCount() {
			return 8;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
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
	public RTTIManager.Prodleton<PattributeDclInh_Unrestricted> getProdleton() {
		return prodleton;
	}

	// Installs the unparse equation. It joins the literal prefix, the unparses of children 3, 4
	// and 6, the " :: " separator and a closing ";" through right-nested string appends. For
	// example, with a unparsed as "x", tl as "<a>" and te as "a", the result is "unrestricted
	// inherited attribute x<a> :: a;".
	static  void initProductionAttributeDefinitions() {
		// silver:langutil:unparse attribute definition
		
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] =
		new Lazy () {
			public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (String)null), new Object[]{(Object)(new StringCatter("unrestricted inherited attribute ")), (Object)(new Thunk((new Thunk.Evaluable() {
				public final Object eval() {
					// Each later piece is wrapped in a thunk, so a child's unparse is demanded
					// only when the append reaches it.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (String)null), new Object[]{(Object) context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), (Object)(new Thunk((new Thunk.Evaluable() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (String)null), new Object[]{(Object) context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), (Object)(new Thunk((new Thunk.Evaluable() {
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (String)null), new Object[]{(Object)(new StringCatter(" :: ")), (Object)(new Thunk((new Thunk.Evaluable() {
										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (String)null), new Object[]{(Object) context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), (Object)(new StringCatter(";"))}, (Object[])null);
										}
									})))}, (Object[])null);
								}
							})))}, (Object[])null);
						}
					})))}, (Object[])null);
				}
			})))}, (Object[])null);
			}
			
			// Reports a fixed source location for this equation rather than one derived from the
			// node being decorated.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), (Integer)139, (Integer)2, (Integer)139, (Integer)110, (Integer)4166, (Integer)4274);
			}
		};
		
	}

	public static final class Factory extends NodeFactory<NAGDcl> {
		/**
		 * Builds a non-unique node with a fresh construction origin, taking the eight children
		 * from c in child order.
		 */
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
			return new PattributeDclInh_Unrestricted(originCtx.makeNewConstructionOrigin(true), false, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]);
		}
		public final AppTypeRep getType() {
			// A curried type: an arity-8 function type applied in turn to each child type in index
			// order, then to the AGDcl result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep((TypeRep)new FunctionTypeRep(8, new String[0]), new BaseTypeRep("silver:compiler:extension:implicit_monads:Unrestricted_kwd")), new BaseTypeRep("silver:compiler:definition:core:Inherited_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			// Returns the production's full grammar-qualified name, the same string that getName
			// returns.
			return "silver:compiler:extension:implicit_monads:attributeDclInh_Unrestricted";
		}
	}
}
