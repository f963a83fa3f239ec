/*
 * Implements the Regex production for a single character: its one child, c, holds an Integer that
 * may arrive unevaluated and is forced and cached on first access. Its equations sit in static
 * per-production tables indexed by Init constants. initProductionAttributeDefinitions fills in the
 * local char, built by passing the child to charsToString, and the synthesized basePP and classPP,
 * which escape that local. Those table entries are null until that method has run. Nodes come from
 * three places: the Factory for ordinary construction, Prodleton.reify for rebuilding from an AST,
 * and constructDirect for reflective construction.
 */
package silver.regex;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PcharsToString;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pchar extends NRegex {
	/**
	 * c_c may be a thunk or an already-computed Integer. It is stored unforced.
	 */
	public Pchar(NOriginInfo origin, boolean isUniqueInvocation, Object c_c) {
		super(origin, isUniqueInvocation);
		this.child_c = c_c;
	}

	public Pchar(NOriginInfo origin, Object c_c) {
		this(origin, false, c_c);
	}

	/**
	 * Constructors without an origin pass null, which getOrigin then returns.
	 */
	public Pchar(boolean isUniqueInvocation, Object c_c) {
		this(null, isUniqueInvocation, c_c);
	}

	public Pchar(Object c_c) {
		this(null, c_c);
	}
	
	/**
	 * Util.demand forces the stored child, and the result is written back to child_c. For example,
	 * if a thunk yields 5 the first time, later calls find 5 already in place. The cast throws if
	 * the value is not an Integer.
	 */
	public final Integer getChild_c() {
		Integer result = (Integer) Util.demand(child_c);
		child_c = result;
		return result;
	}
	private Object child_c;
	
	@Override
	public final Pchar updateAnnos(Object[] annos) {
		// With null annotations the node is returned unchanged. Otherwise the array must be empty,
		// because this production has none, and a non-unique copy that shares the child is built.
		assert !isUnique;
		if(annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new Pchar(origin, child_c);
		}
	}

	public static final int i_c = 0;

	@Override
	public String getNameOfChild(int index) {
		switch(index) {
		case i_c: return "c";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
		// The child is an Integer rather than a tree node, so it is never decorated. Every index
		// answers false.
		case i_c: return false;
		default: return false;
		}
	}
	
	public static final String[] childNames = { "c" };
	
	@Override
	public Object getChild(int index) {
		switch(index) {
		// getChild forces the value, while getChildLazy returns child_c as stored, which may still
		// be unevaluated.
		case i_c: return getChild_c();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch(index) {
		case i_c: return child_c;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
		// There is no decorable child, so no index has a decoration site.
		default: return null;
		}
	}

	/**
	 * One entry for the single child. Prodleton.getChildTypes returns this same array.
	 */
	public static final String[] childTypes = {
		null,
	};

	public final int getNumberOfChildren() {
		return 1;
	}
	
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_char;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the Regex-wide synthesized count and indexed by the shared attribute numbers.
	 * Attributes with no equation here stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot for the single child. Nothing in this class assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for the only child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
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

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// The node has no decorable children and does not forward, so its undecorated form is
		// itself.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * hasForward returns false, so the runtime should never call this. It throws.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:regex:char erroneously claimed to forward");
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
		return "silver:regex:char";
	}

	@Override
	public NRegex duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) {
			// The new origin records this node as the source. When a redex is given it is recorded
			// too, with notes passed for both note positions. The copy keeps isUnique and shares
			// child_c, forced or not.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pchar(oi, isUnique, child_c);
	}

	@Override
	public NRegex updateOriginInfo(NOriginInfo oi) {
		// Same child and uniqueness, with only the origin replaced.
		return new Pchar(oi, isUnique, child_c);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:regex:Regex");
	}
public static final RTTIManager.Prodleton<Pchar> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pchar> {
		@Override
		public Pchar reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Reification checks, in order, that the result type unifies, that there is exactly
			// one child and that there are no annotations. A two-child AST, for instance, fails
			// with "expected 1 child(ren), but got 2."
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:regex:Regex");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:char AST.");
			if(childASTs.length != 1)
				throw new SilverError("Production silver:regex:char expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:regex:char expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_c = null;
			try {
				// The child is reified as an Integer. A failure is rethrown with the production
				// and child names so the trace shows where it happened.
				c_c = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:regex:char", "c", 1, 0, e);
			}
			// The origin records the AST the node was rebuilt from, and the node is created with
			// the non-unique default.
			return new Pchar(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c);
		}

		@Override
		public Pchar constructDirect(Object[] children, Object[] annos) {
			// Only children[0] is read, and annos is ignored, because the production has no
			// annotations.
			int counter = 0;
			Object c_c = children[counter];
			counter++;
			counter = 0;
			return new Pchar(c_c);
		}

		@Override
		public String getName() {
			return "silver:regex:char";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
			return NRegex.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:regex:Regex ::= Integer)";
		}

		@Override
		public int getChildCount() {
			return 1;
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
	public RTTIManager.Prodleton<Pchar> getProdleton() {
		return prodleton;
	}
	
	static void initProductionAttributeDefinitions() {
		

		// The local char passes the child, still unevaluated, to charsToString as a one-element
		// list. getSourceLocation reports where this equation is defined in the grammar source.
		localAttributes[Init.silver_regex_char__ON__silver_regex_char] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PcharsToString.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childAsIsLazy(0), ConsCell.nil));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), 33, 2, 33, 47, 783, 828);
			}
		};

		synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// basePP is the local char passed to escapeRegexChar. Using localAsIsLazy lets the
				// local's own equation compute it.
				return PescapeRegexChar.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_regex_char__ON__silver_regex_char));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), 34, 2, 34, 37, 831, 866);
			}
		};

		synthesizedAttributes[Init.silver_regex_classPP__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// classPP wraps its result with Maybe's pure. The Thunk delays
				// escapeRegexClassChar until the wrapped value is demanded.
				return new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke( new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval()  {
						return PescapeRegexClassChar.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_regex_char__ON__silver_regex_char));

					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), 35, 2, 35, 43, 869, 910);
			}
		};

	}
	public static final NodeFactory<NRegex> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NRegex> {
		@Override
		public final NRegex invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
			// The origin comes from the calling context. The node is non-unique and takes
			// children[0] as c, unforced.
			return new Pchar(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Reports the constructor's function type, Integer to Regex, matching getTypeUnparse
			// in Prodleton.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("silver:regex:Regex"));
		}
		@Override
		public final String toString() { return "silver:regex:char"; }
	}
}
