/*
 * Builds a Regex that matches a given string literally. The empty string yields epsilon; otherwise
 * the string is split into characters, each is mapped through Pchar.factory, and the resulting
 * nodes are right-folded with Pseq.factory into a chain of seq nodes. Factory exposes the same
 * conversion as a node factory of type String -> Regex.
 */
package silver.regex;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.Pfoldr1;
import silver.core.PstringToChars;

public final class PregexLiteral {

	public static NRegex invoke(final OriginContext originCtx,final Object c_s) {
		final DecoratedNode context = TopNode.singleton;

		try {
			// The empty case must be handled first because foldr1 needs at least one element; for
			// "abc" the fold gives seq(char a, seq(char b, char c)), and for "a" it gives just
			// char a.
			return (((((StringCatter)Util.demand(c_s))).toString().equals((new StringCatter(""))
				.toString())) ? ((NRegex) (new Pepsilon(originCtx.makeNewConstructionOrigin(true), false))) : (((NRegex)(Util.<Object>uncheckedCast((Pfoldr1.invoke(originCtx, Pseq.factory, (Object) new Thunk((new common.Thunk.Evaluable() {
				  public final Object eval() {
					return (Object) (new Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[] {(Object) Pchar.factory, (Object) new Thunk((new common.Thunk.Evaluable() {
						  public final Object eval() {
							return (Object) (PstringToChars.invoke(originCtx, c_s));
						}
					}))}, null);
				}
			})))))))));
		} catch(final Throwable t) {
			// Any failure, including a failed demand of c_s, is wrapped in a TraceException naming
			// this function.
			throw new TraceException("Error while evaluating function silver:regex:regexLiteral", t);
		}
	}

	public final static NodeFactory<NRegex> factory = new Factory();

	// Factory for 'regexLiteral', forwards to the 'regular' function
	public static final class Factory extends NodeFactory<NRegex> {
		public Factory() { super(); }
		public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes children[0] as the string and ignores annotations.
			return (NRegex) PregexLiteral.invoke(originCtx, (Object) children[0]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:regex:Regex"));
		}
		public final java.lang.String toString() { return "silver:regex:regexLiteral"; }
	}
}
