/*
 * Represents a concrete-syntax node built from a keyword, an opening parenthesis, a qualified
 * terminal name, a comma, a string lexeme, a comma, a location AST and a closing parenthesis. It
 * defines how that node unparses, how it converts to a terminal AST and what errors it reports.
 * The eight children may be stored unevaluated; the getters force them and cache the results. Only
 * the location child is decorated, so it alone has inherited-attribute slots and is the child that
 * undecorate and duplicate rebuild. initProductionAttributeDefinitions fills static attribute
 * tables that every instance reads, and Prodleton and Factory build instances from reflected ASTs
 * or plain child arrays.
 */
package silver.langutil.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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

import silver.core.Isilver_core_Length_String;
import silver.core.NAST;
import silver.core.NEither;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromRight;
import silver.core.Pleft;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Pright;
import silver.core.Psubstring;
import silver.core.PterminalAST;
import silver.core.PunescapeString;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.reflect.Preify;

/**
 * Every copy method shares the terminal children with the source node; only duplicate and
 * evalUndecorate put a different location child into the copy.
 */
public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 extends NAST_c {
	/**
	 * Child indices used by getChild, getChildLazy, getNameOfChild and the attribute definitions.
	 * They follow constructor argument order, so keyword is 0 and closeParen is 7, and they line
	 * up with childNames.
	 */
	public static final int i__G_7 = 0;
	public static final int i__G_6 = 1;
	public static final int i_terminalName = 2;
	public static final int i__G_4 = 3;
	public static final int i_lexeme = 4;
	public static final int i__G_2 = 5;
	public static final int i_location = 6;
	public static final int i__G_0 = 7;
	/**
	 * Main constructor: each child argument may be a thunk or an evaluated value, and nothing is
	 * forced here. The origin and the uniqueness flag go to the superclass.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_keyword, final Object c_openParen, final Object c_terminalName, final Object c_comma1, final Object c_lexeme, final Object c_comma2, final Object c_location, final Object c_closeParen) {
		super(origin, isUniqueInvocation);
		this.child_keyword = c_keyword;
		this.child_openParen = c_openParen;
		this.child_terminalName = c_terminalName;
		this.child_comma1 = c_comma1;
		this.child_lexeme = c_lexeme;
		this.child_comma2 = c_comma2;
		this.child_location = c_location;
		this.child_closeParen = c_closeParen;
	}
	/**
	 * Without a flag the node is built as not unique; updateAnnos copies through this form.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(final NOriginInfo origin, final Object c_keyword, final Object c_openParen, final Object c_terminalName, final Object c_comma1, final Object c_lexeme, final Object c_comma2, final Object c_location, final Object c_closeParen) {
		this(origin, false, c_keyword, c_openParen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_closeParen);
	}
	/**
	 * Builds a node whose origin is null.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(final boolean isUniqueInvocation, final Object c_keyword, final Object c_openParen, final Object c_terminalName, final Object c_comma1, final Object c_lexeme, final Object c_comma2, final Object c_location, final Object c_closeParen) {
		this(null, isUniqueInvocation, c_keyword, c_openParen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_closeParen);
	}
	/**
	 * Null origin and not unique; constructDirect builds nodes through this form.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(final Object c_keyword, final Object c_openParen, final Object c_terminalName, final Object c_comma1, final Object c_lexeme, final Object c_comma2, final Object c_location, final Object c_closeParen) {
		this(null, c_keyword, c_openParen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_closeParen);
	}
	private Object child_keyword;
	/**
	 * Forces the stored child with Util.demand and writes the result back into the field, so later
	 * calls and getChildLazy see the value rather than the thunk. A child of another type fails at
	 * the cast with ClassCastException.
	 */
	public final TTerminal_kwd getChild__G_7() {
		final TTerminal_kwd undecorated;
		undecorated = (TTerminal_kwd)Util.demand(this.child_keyword);
		this.child_keyword = undecorated;
		return undecorated;
	}
	private Object child_openParen;
	public final TLParen_t getChild__G_6() {
		final TLParen_t undecorated;
		undecorated = (TLParen_t)Util.demand(this.child_openParen);
		this.child_openParen = undecorated;
		return undecorated;
	}
	private Object child_terminalName;
	public final TQName_t getChild_terminalName() {
		final TQName_t undecorated;
		undecorated = (TQName_t)Util.demand(this.child_terminalName);
		this.child_terminalName = undecorated;
		return undecorated;
	}
	private Object child_comma1;
	public final TComma_t getChild__G_4() {
		final TComma_t undecorated;
		undecorated = (TComma_t)Util.demand(this.child_comma1);
		this.child_comma1 = undecorated;
		return undecorated;
	}
	private Object child_lexeme;
	public final TString_t getChild_lexeme() {
		final TString_t undecorated;
		undecorated = (TString_t)Util.demand(this.child_lexeme);
		this.child_lexeme = undecorated;
		return undecorated;
	}
	private Object child_comma2;
	public final TComma_t getChild__G_2() {
		final TComma_t undecorated;
		undecorated = (TComma_t)Util.demand(this.child_comma2);
		this.child_comma2 = undecorated;
		return undecorated;
	}
	private Object child_location;
	/**
	 * The location child is a full AST_c node and the only child that is decorated and carries
	 * attributes.
	 */
	public final NAST_c getChild_location() {
		final NAST_c undecorated;
		undecorated = (NAST_c)Util.demand(this.child_location);
		this.child_location = undecorated;
		return undecorated;
	}
	private Object child_closeParen;
	public final TRParen_t getChild__G_0() {
		final TRParen_t undecorated;
		undecorated = (TRParen_t)Util.demand(this.child_closeParen);
		this.child_closeParen = undecorated;
		return undecorated;
	}
	/**
	 * The production has no annotations, so a null array returns the node unchanged and any other
	 * array must be empty. The copy keeps origin and children but, through the flagless
	 * constructor, is not marked unique. The assertion requires that unique nodes are never
	 * re-annotated.
	 */
	@Override
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if(annos == null) {
			return this;
		} else {
			assert annos.length == 0;
		}
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(this.origin, this.child_keyword, this.child_openParen, this.child_terminalName, this.child_comma1, this.child_lexeme, this.child_comma2, this.child_location, this.child_closeParen);
	}
	/**
	 * Names follow the same order as childNames and the index constants; any index outside 0 to 7
	 * yields null.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
				case 0: return "_G_7";
				case 1: return "_G_6";
				case 2: return "terminalName";
				case 3: return "_G_4";
				case 4: return "lexeme";
				case 5: return "_G_2";
				case 6: return "location";
				case 7: return "_G_0";
				default: return null;
		}
	}
	/**
	 * Only index 6, the location child, is decorable. This matches childTypes and the single
	 * allocated row of childInheritedAttributes; terminal children are used as they are.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
				case 0: return false;
				case 1: return false;
				case 2: return false;
				case 3: return false;
				case 4: return false;
				case 5: return false;
				case 6: return true;
				case 7: return false;
				default: return false;
		}
		
	}
	/**
	 * Goes through the getters, so a call also replaces a stored thunk with its forced value.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
				case 0: return this.getChild__G_7();
				case 1: return this.getChild__G_6();
				case 2: return this.getChild_terminalName();
				case 3: return this.getChild__G_4();
				case 4: return this.getChild_lexeme();
				case 5: return this.getChild__G_2();
				case 6: return this.getChild_location();
				case 7: return this.getChild__G_0();
				default: return null;
		}
	}
	/**
	 * Returns the stored field without forcing it: a thunk, or the value if a getter has already
	 * run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
				case 0: return this.child_keyword;
				case 1: return this.child_openParen;
				case 2: return this.child_terminalName;
				case 3: return this.child_comma1;
				case 4: return this.child_lexeme;
				case 5: return this.child_comma2;
				case 6: return this.child_location;
				case 7: return this.child_closeParen;
				default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
				default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 8;
	}
	/**
	 * Parallel to getNameOfChild and handed out by Prodleton.getChildNames for reflection.
	 */
	public static final String[] childNames = {"_G_7","_G_6","terminalName","_G_4","lexeme","_G_2","location","_G_0"};
	/**
	 * The attribute tables are static and shared by all instances. Their entries are set only by
	 * initProductionAttributeDefinitions, so before that runs the lookups return null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node with the location child replaced by its undecorated form taken from the
	 * decoration context, since that is the only decorated child. The terminal children and the
	 * origin are reused unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(this.origin, this.child_keyword, this.child_openParen, this.child_terminalName, this.child_comma1, this.child_lexeme, this.child_comma2, context.childUndecoratedLazy(i_location), this.child_closeParen);
	}
	/**
	 * Attributes are defined directly on this production rather than by forwarding, so evalForward
	 * must not be reached.
	 */
	@Override
	public boolean hasForward() {
			return false;
		
	}
	/**
	 * Throws SilverInternalError because hasForward reports false; a call here means a caller did
	 * not check hasForward first.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 erroneously claimed to forward");
		
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0";
	}
	/**
	 * Makes a copy whose origin info points at this node and, when a redex is given, at the redex
	 * as well; the notes are recorded in both cases.
	 */
	@Override
	public NAST_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The location child is forced and duplicated recursively with no redex, while the
		// terminal children are shared. The copy keeps this node's uniqueness flag.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(oi, this.isUnique, this.child_keyword, this.child_openParen, this.child_terminalName, this.child_comma1, this.child_lexeme, this.child_comma2, this.getChild_location().duplicate(null, notes), this.child_closeParen);
	}
	/**
	 * Keeps every child, including any still unforced thunks, under the given origin, and keeps
	 * the uniqueness flag.
	 */
	@Override
	public NAST_c updateOriginInfo(NOriginInfo oi) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(oi, this.isUnique, this.child_keyword, this.child_openParen, this.child_terminalName, this.child_comma1, this.child_lexeme, this.child_comma2, this.child_location, this.child_closeParen);
	}
	/**
	 * Installs the definitions for unparse, the local locReifyRes, ast and the base of errors.
	 * Each definition is a Lazy evaluated against a DecoratedNode, so nothing runs until an
	 * attribute is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {@Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Builds terminal(NAME, LEXEME, LOC) from the raw lexemes of the two terminal children
			// and the location child's own unparse. The string lexeme is used unaltered here,
			// unlike in ast, which drops its first and last character. For name a:B, lexeme "x"
			// and a location that unparses as L, the result is terminal(a:B, "x", L).
			return new StringCatter
				(
new StringCatter("terminal("),
new StringCatter
(
	((TQName_t)context.childAsIs(i_terminalName)).lexeme,
	new StringCatter
	(
		new StringCatter(", "),
		new StringCatter
		(
			((TString_t)context.childAsIs(i_lexeme)).lexeme,
			new StringCatter
			(
				new StringCatter(", "),
				new StringCatter
				(
					(StringCatter)context.childDecorated(i_location).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c),
					new StringCatter(")")
				)
			)
		)
	)
)
)

;
		}
		
// Reports the grammar source span of the definition behind this attribute.
@Override
public final NLocation getSourceLocation() {
	return new Ploc(	new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),
Integer.valueOf(60),
Integer.valueOf(4),
Integer.valueOf(60),
Integer.valueOf(93),
Integer.valueOf(2152),
Integer.valueOf(2241)

)
;

}};
		// Local locReifyRes reifies the location child's ast attribute into a silver:core:Location
		// value. The ast attribute is passed lazily, and the result is an Either that both the ast
		// and errors definitions inspect.
		localAttributes[Init.silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_61_10_locReifyRes__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0] = new Lazy() {@Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return 	Preify.invoke
			(
new OriginContext(context.getNode(), null)
, 
new BaseTypeRep("silver:core:Location")
, 
context.childDecoratedSynthesizedLazy(i_location, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c)
);
		}
		
@Override
public final NLocation getSourceLocation() {
	return new Ploc(	new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),
Integer.valueOf(61),
Integer.valueOf(4),
Integer.valueOf(61),
Integer.valueOf(69),
Integer.valueOf(2246),
Integer.valueOf(2311)

)
;

}};
		// Builds a terminalAST from the terminal name lexeme, the unescaped string contents and
		// the reified location. The last two are wrapped in thunks, so they are computed only when
		// the terminalAST reads them.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = 
		new Lazy() {@Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new PterminalAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
((TQName_t)context.childAsIs(i_terminalName)).lexeme
, 
new Thunk(
	new Thunk.Evaluable<Object>() { public final Object eval() {
		// Unescapes the lexeme after dropping its first and last character. For a lexeme of length
		// 5, the substring runs from index 1 to 4 and leaves three characters.
		return 		PunescapeString.invoke
		(
new OriginContext(context.getNode(), null)
, 
new Thunk(
	new Thunk.Evaluable<Object>() { public final Object eval() {
		return 		Psubstring.invoke
		(
new OriginContext(context.getNode(), null)
, 
1
, 
new Thunk(
	new Thunk.Evaluable<Object>() { public final Object eval() {
		// The end index is the lexeme length minus one, obtained through the String Length
		// instance and unboxed to int.
		return 		((Integer)(new Isilver_core_Length_String().getMember_length().invoke
		(
new OriginContext(context.getNode(), null)
, 
new Object[] {
((TString_t)context.childAsIs(i_lexeme)).lexeme
}
, 
null
))).intValue() - 
1
;
	}}

)
, 
((TString_t)context.childAsIs(i_lexeme)).lexeme
);
	}}

)
);
	}}

)
, 
new Thunk(
	new Thunk.Evaluable<Object>() { public final Object eval() {
		// Takes the Right value of locReifyRes. When reification gave a Left, the bogusLoc default
		// is used instead, so ast still builds and the failure is reported through errors.
		return 		Util.<Object>uncheckedCast(PfromRight.invoke
		(
new OriginContext(context.getNode(), null)
, 
context.localAsIsLazy(Init.silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_61_10_locReifyRes__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0)
, 
new Thunk(
	new Thunk.Evaluable<Object>() { public final Object eval() {
		return 		PbogusLoc.invoke
		(
new OriginContext(context.getNode(), null)
);
	}}

)
));
	}}

)
);
		}
		
@Override
public final NLocation getSourceLocation() {
	return new Ploc(	new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),
Integer.valueOf(62),
Integer.valueOf(4),
Integer.valueOf(66),
Integer.valueOf(44),
Integer.valueOf(2316),
Integer.valueOf(2498)

)
;

}}

;
		// Creates the collection object only when the slot is still empty, so an existing
		// collection object is kept and only its base is set.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
			 {
				synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
			}
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() {@Override public final Object eval(final DecoratedNode context) {
			// Base value of errors matches on locReifyRes: a Left yields a one-element error list,
			// and a Right yields the empty list.
			OriginContext originCtx = context.originCtx;
			return 
new Thunk
(
	new Thunk.Evaluable<Object>() { public final Object eval() {
		return 

new Thunk
(
	new Thunk.Evaluable<Object>() { public final Object eval() {
		// The thunks wrapping the match are evaluated at once. Only the scrutinee and the failure
		// action stay lazy until the match needs them.
		final Thunk matchExpr = new Thunk
(
	new Thunk.Evaluable<Object>() { public final Object eval() {
		return 		((NEither)context.localAsIs(Init.silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_61_10_locReifyRes__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0));
	}}

);
		// Evaluated only when locReifyRes is neither a Left nor a Right, and then raises an error
		// naming the match site.
		final Thunk matchFail = new Thunk
(
	new Thunk.Evaluable<Object>() { public final Object eval() {
		return 		Util.<Object>uncheckedCast(Perror.invoke
		(
new OriginContext(context.getNode(), null)
, 
new StringCatter("Error: pattern match failed at silver:langutil:reflect:concretesyntax:ConcreteSyntax.sv:68:6\n")
));
	}}

);
		return new PatternLazy<NEither, ConsCell>() {
			@Override
			public final ConsCell eval(final DecoratedNode context, final NEither scrutineeIter) {
				NEither scrutineeNode = scrutineeIter;
				
				final Thunk matchFailCC = matchFail;
				// Left case: the message held in the Left becomes one error reported at the
				// location child's origin.
				if(scrutineeNode instanceof Pleft) {
					final Thunk pvMsg = new Thunk
(
	new Thunk.Evaluable<Object>() { public final Object eval() {
		return 		Util.<Object>uncheckedCast(((Pleft)scrutineeNode).getChild_value());
	}}

);

					return (ConsCell)
new Thunk
(
	new Thunk.Evaluable<Object>() { public final Object eval() {
		// reportMsg delays reading the message until errFromOrigin needs it.
		final Thunk reportMsg = new Thunk
		(
			new Thunk.Evaluable<Object>() { public final Object eval() {
				return pvMsg.eval();
			}}
		);
		return 
new ConsCell
(
	new Thunk
	(
		new Thunk.Evaluable<Object>() { public final Object eval() {
			// Passes the decorated location child lazily, together with the message thunk.
			return 			PerrFromOrigin.invoke
			(
new OriginContext(context.getNode(), null)
, 
context.childDecoratedLazy(i_location)
, 
reportMsg
);
		}}

	)
, 
ConsCell.nil
);
	}}

).eval();
				}
				
				// Right case: the location reified successfully, so this production adds no
				// errors.
				if(scrutineeNode instanceof Pright) {
					final Thunk pvLoc = new Thunk
(
	new Thunk.Evaluable<Object>() { public final Object eval() {
		return 		Util.<Object>uncheckedCast(((Pright)scrutineeNode).getChild_value());
	}}

);

					return ConsCell.nil;
				}
				
				return (ConsCell)matchFailCC.eval();
			}
		}.eval(context, (NEither)(matchExpr.eval()));
	}}

).eval();
	}}

).eval();
		}
		
@Override
public final NLocation getSourceLocation() {
	return new Ploc(	new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),
Integer.valueOf(67),
Integer.valueOf(4),
Integer.valueOf(71),
Integer.valueOf(10),
Integer.valueOf(2503),
Integer.valueOf(2628)

)
;

}}

);
	}
	/**
	 * Every node of this production has type AST_c, the same type reify unifies the requested
	 * result with.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}
	/**
	 * Sizes of the local tables come from Init; occurs_local is indexed the same way as
	 * getNameOfLocalAttr.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only row 6, the location child, is allocated, so
	 * getChildInheritedAttributes returns null for the terminal children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	static {
		childInheritedAttributes[6] = new Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Only the location child has a nonterminal type name; the terminal entries are null, in line
	 * with isChildDecorable.
	 */
	public static final String[] childTypes = {null,null,null,null,null,null,"silver:langutil:reflect:concretesyntax:AST_c",null};
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Runtime type information that lets this production be rebuilt by reflection or from plain
	 * child arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0> {
		/**
		 * Checks run in order: the requested result type must unify with AST_c, exactly 8 child
		 * ASTs must be given, and the annotation list must be empty. Any mismatch throws
		 * SilverError before any child is reified; with 7 children, the message reports that 8
		 * were expected and 7 were given.
		 */
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			final Object c_keyword;
			final Object c_openParen;
			final Object c_terminalName;
			final Object c_comma1;
			final Object c_lexeme;
			final Object c_comma2;
			final Object c_location;
			final Object c_closeParen;
			// We have congruence requirements in reify. Check these first.
			final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString()
					+ ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 AST.");
			}
			if(childASTs.length != 8) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 expected 8 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Construct the object. Reify the children.
			try {
				// Each child is reified against its declared type in index order. A failure is
				// rethrown as ChildReifyTraceException carrying the child name, the child count 8
				// and the index, so the trace shows which argument failed, and later children are
				// not attempted.
				c_keyword = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Terminal_kwd"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "_G_7", 8, 0, e);
			}
			try {
				c_openParen = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "_G_6", 8, 1, e);
			}
			try {
				c_terminalName = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "terminalName", 8, 2, e);
			}
			try {
				c_comma1 = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "_G_4", 8, 3, e);
			}
			try {
				c_lexeme = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:String_t"), childASTs[4]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "lexeme", 8, 4, e);
			}
			try {
				c_comma2 = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t"), childASTs[5]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "_G_2", 8, 5, e);
			}
			try {
				c_location = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"), childASTs[6]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "location", 8, 6, e);
			}
			try {
				c_closeParen = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t"), childASTs[7]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "_G_0", 8, 7, e);
			}
			// The new node's origin records the source AST and the rules and marks the node as
			// coming from reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_keyword, c_openParen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_closeParen);
		}
		
		/**
		 * Reads the children by position 0 to 7 in constructor order. annos is not read, and the
		 * result has a null origin and is not unique.
		 */
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_keyword = children[counter];
			counter++;
			final Object c_openParen = children[counter];
			counter++;
			final Object c_terminalName = children[counter];
			counter++;
			final Object c_comma1 = children[counter];
			counter++;
			final Object c_lexeme = children[counter];
			counter++;
			final Object c_comma2 = children[counter];
			counter++;
			final Object c_location = children[counter];
			counter++;
			final Object c_closeParen = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(c_keyword, c_openParen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_closeParen);
		}

		@Override
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return NAST_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:Terminal_kwd silver:langutil:reflect:concretesyntax:LParen_t silver:langutil:reflect:concretesyntax:QName_t silver:langutil:reflect:concretesyntax:Comma_t silver:langutil:reflect:concretesyntax:String_t silver:langutil:reflect:concretesyntax:Comma_t silver:langutil:reflect:concretesyntax:AST_c silver:langutil:reflect:concretesyntax:RParen_t)";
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
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared singletons: getProdleton returns the same prodleton for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0> prodleton = new Prodleton();
	public static final NodeFactory<NAST_c> factory = new Factory();
	/**
	 * Builds nodes for calls to the production from an origin context and a child array in index
	 * order.
	 */
	public final static class Factory extends NodeFactory<NAST_c> {
		@Override
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children may be thunks and are stored unforced; annotations are not read. The origin
			// is a new construction origin taken from the caller's context, and the node is not
			// unique.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}
		/**
		 * Expresses the type as a curried application: an 8-argument function type with no
		 * annotation names is applied to each child type in order, ending with the AST_c result.
		 */
		@Override
		public final AppTypeRep getType() {
return new AppTypeRep
(
	new AppTypeRep
	(
		new AppTypeRep
		(
			new AppTypeRep
			(
				new AppTypeRep
				(
					new AppTypeRep
					(
						new AppTypeRep
						(
							new AppTypeRep
							(
								new AppTypeRep
								(
									new FunctionTypeRep
									(
										8, 
										new String[] {

										}

									)
									, 
									new BaseTypeRep("silver:langutil:reflect:concretesyntax:Terminal_kwd")
								)
								, 
								new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t")
							)
							, 
							new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t")
						)
						, 
						new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t")
					)
					, 
					new BaseTypeRep("silver:langutil:reflect:concretesyntax:String_t")
				)
				, 
				new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t")
			)
			, 
			new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c")
		)
		, 
		new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t")
	)
	, 
	new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c")
);
		}
		/**
		 * Prints the full production name, the same string getName returns.
		 */
		@Override
		public final String toString() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0"; }
	}
}
