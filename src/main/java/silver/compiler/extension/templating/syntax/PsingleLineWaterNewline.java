/*
 * A production of the SingleLineWaterItem nonterminal whose single child is a LiteralBackslashN
 * token, held as an Object and demanded on first access through getChild__G_0. Every instance
 * shares static attribute-equation tables, which initProductionAttributeDefinitions fills:
 * waterString yields the two-character text backslash-n and waterDoc yields PrealLine.singleton.
 * Nodes come from the Factory during evaluation, or from the Prodleton, either by reifying an AST
 * or directly from a children array. duplicate and updateOriginInfo copy a node with new origin
 * info. The production never forwards.
 */
package silver.compiler.extension.templating.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.PrealLine;

public final class  PsingleLineWaterNewline extends NSingleLineWaterItem {
	/**
	 * Main constructor that the other three delegate to; the child may be stored unevaluated, and
	 * isUniqueInvocation goes to the superclass, whose isUnique field later copies preserve.
	 */
	public PsingleLineWaterNewline(final NOriginInfo origin, final boolean isUniqueInvocation, final Object literalBackslashN) {
		super(origin, isUniqueInvocation);
		this.literalBackslashN = literalBackslashN;
	}
	public PsingleLineWaterNewline(final NOriginInfo origin, final Object literalBackslashN) {
		this(origin, false, literalBackslashN);
	}
	public PsingleLineWaterNewline(final boolean isUniqueInvocation, final Object literalBackslashN) {
		this(null, isUniqueInvocation, literalBackslashN);
	}
	public PsingleLineWaterNewline(final Object literalBackslashN) {
		this(null, literalBackslashN);
	}
	/**
	 * Position of the only child in the children array that Factory.invoke reads.
	 */
	public static final int i__G_0 = 0;
	private Object literalBackslashN;
	/**
	 * Passes the stored value through Util.demand and writes the result back, so later calls and
	 * getChildLazy see the demanded token; a value that is not a TLiteralBackslashN fails the
	 * cast.
	 */
	public final TLiteralBackslashN getChild__G_0() {
		final TLiteralBackslashN result = (TLiteralBackslashN)common.Util.demand(literalBackslashN);
		literalBackslashN = result;
		return result;
	}
	public static final String[] childNames = {"_G_0"};
	public static final String[] childTypes = {null};
	/**
	 * Local-attribute count from Init; every per-local array below is sized by it, so all of them
	 * share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterNewline;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute indices; slots with no equation in
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSingleLineWaterItem.num_syn_attrs];
	/**
	 * One row for the single child, left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSingleLineWaterItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	@Override
	public final PsingleLineWaterNewline updateAnnos(final Object[] annos) {
		// The production has no annotations, so a non-null array must be empty; the copy keeps
		// origin and child but is built without the uniqueness flag.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PsingleLineWaterNewline(origin, literalBackslashN);
	}
	
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0: return "_G_0";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		// The token child is reported as not decorable for every index.
		case 0: return false;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return this.getChild__G_0();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		// Returns the stored value as is, which stays undemanded until getChild__G_0 has run.
		case 0: return literalBackslashN;
		default: return null;
		}
	}
	
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		// No child has a decoration site, so every index yields null.
		default: return null;
		}
	}
	
	@Override
	public final  int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public common.Lazy getSynthesized(final int i) {
		// Returns null for an attribute with no equation; an index past the array throws.
		return synthesizedAttributes[i];
	}
	
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production " + "silver:compiler:extension:templating:syntax:singleLineWaterNewline" + " erroneously claimed to forward");
	}
	
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int attribute) {
		return localIsForward[attribute];
	}
	
	@Override
	public boolean isLocalDecorable(final int attribute) {
		return localDecorable[attribute];
	}
	
	@Override
	public common.Lazy getLocal(final int attribute) {
		return localAttributes[attribute];
	}
	
	@Override
	public common.Lazy getLocalDecSite(final int attribute) {
		return localDecSites[attribute];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	@Override
	public String getName() {
		return "silver:compiler:extension:templating:syntax:singleLineWaterNewline";
	}
	
	@Override
	public NSingleLineWaterItem duplicate(final Node redex,
			final ConsCell contexts) {
		// With a redex, the origin records both this node and the redex; without one, only this
		// node. Both branches use the same contexts and the SET_AT_NEW_OIT type.
		final NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, contexts, true, contexts, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, contexts, OriginsUtil.SET_AT_NEW_OIT);
		// The copy shares the same child object and keeps isUnique.
		return new PsingleLineWaterNewline(oi, isUnique, literalBackslashN);
	}
	
	@Override
	public NSingleLineWaterItem updateOriginInfo(final NOriginInfo oi) {
		// Same as duplicate, but the caller supplies the origin info directly.
		return new PsingleLineWaterNewline(oi, isUnique, literalBackslashN);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem");
	}
	
	// attribute equations
	static void initProductionAttributeDefinitions() {
		// The Java literal "\\" plus "n" gives a backslash followed by the letter n, two
		// characters, not a newline character.
		synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new common.StringCatter("\\" + "n");
			}
			public final NLocation getSourceLocation() {
				// Reports where this equation is written in the Templating.sv grammar source, for
				// error messages.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(26), Integer.valueOf(5907), Integer.valueOf(5931));
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Every decorated node gets the same shared PrealLine.singleton object.
				return PrealLine.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), Integer.valueOf(216), Integer.valueOf(2), Integer.valueOf(216), Integer.valueOf(28), Integer.valueOf(5934), Integer.valueOf(5960));
			}
		};
	}
	
	// Prodleton
	public static final RTTIManager.Prodleton<PsingleLineWaterNewline> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsingleLineWaterNewline> {
		@Override
		public PsingleLineWaterNewline reify(
			final NAST origAST,
			final ConsCell rules,
			final TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs) {
			// Reification checks, in order: the requested type unifies with SingleLineWaterItem,
			// there is exactly one child AST, and there are no annotations. Each failed check
			// throws a SilverError naming this production.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString()
					+ ", but found " + givenType.toString()
					+ " production " + "silver:compiler:extension:templating:syntax:singleLineWaterNewline" + " AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production " + "silver:compiler:extension:templating:syntax:singleLineWaterNewline" + " expected "
					+ Integer.toString(1)
					+ " child(ren), but got "
					+ Integer.toString(childASTs.length)
					+ '.');
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Arrays.equals against an empty array accepts only a zero-length annotationNames.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "silver:compiler:extension:templating:syntax:singleLineWaterNewline" + " expected "
					+ Util.namesToString(expectedAnnotationNames, "no")
					+ " annotation(s), but got "
					+ Util.namesToString(annotationNames, "none")
					+ '.');
			}
			Object literalBackslashN = null;
			try {
				// The child is reified as LiteralBackslashN; a failure is rethrown with the
				// production name, the child name _G_0, the child count 1 and the index 0.
				literalBackslashN = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralBackslashN"), childASTs[0]);
			} catch(final SilverException s) {
				throw new ChildReifyTraceException(
					"silver:compiler:extension:templating:syntax:singleLineWaterNewline",
					"_G_0",
					1,
					0,
					s);
			}
			// The origin points back at the source AST and uses the SET_FROM_REIFICATION_OIT type.
			return new PsingleLineWaterNewline(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), literalBackslashN);
		}
		@Override
		public PsingleLineWaterNewline constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read and annos is not consulted; the node gets a null origin and
			// is not unique.
			int counter = 0;
			final Object literalBackslashN = children[counter];
			counter++;
			counter = 0;
			return new PsingleLineWaterNewline(literalBackslashN);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:templating:syntax:singleLineWaterNewline";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NSingleLineWaterItem> getNonterminalton() {
			return NSingleLineWaterItem.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Type signature text: one LiteralBackslashN argument producing a SingleLineWaterItem.
			return "(silver:compiler:extension:templating:syntax:SingleLineWaterItem ::= silver:compiler:extension:templating:syntax:LiteralBackslashN)";
		}
		
		@Override
		public int getChildCount() {
			// Matches the single child slot checked in reify and read in constructDirect.
			return 1;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	@Override
	public RTTIManager.Prodleton<PsingleLineWaterNewline> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NSingleLineWaterItem> factory = new Factory();
	public static final class Factory extends NodeFactory<NSingleLineWaterItem> {
		@Override
		public final NSingleLineWaterItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx.makeNewConstructionOrigin(true), and the node is
			// never marked unique. The child is taken at i__G_0 without being demanded, and
			// annotations are ignored.
			return new PsingleLineWaterNewline(originCtx.makeNewConstructionOrigin(true), false, children[i__G_0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Built by applying a one-argument function type to the LiteralBackslashN parameter
			// type, then to the SingleLineWaterItem result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralBackslashN")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem"));
		}
		public final String toString() {
			return "silver:compiler:extension:templating:syntax:singleLineWaterNewline";
		}
	}
}
