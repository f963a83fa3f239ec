/*
 * Maps a location reported by a parser that ran on a slice of a file back into coordinates of the
 * whole file. Invoke forces both locations and the four offsets, reads the parent's start line,
 * column and index and the child's start and end fields, and builds a new location that keeps the
 * parent's filename. Factory passes its six positional children to invoke in order.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * The place in the file of a location found by a parser run on part of it: the child location, counted from the start of parentLoc, moved by the offsets.
 */
public final class PchildParserLoc {
	public static NLocation invoke(final OriginContext originCtx, final Object c_parentLoc, final Object c_childLoc, final Object c_lineOffset, final Object c_firstLineColOffset, final Object c_indexOffset, final Object c_endIndexOffset) {
		try {
			final NLocation p = (NLocation)Util.demand(c_parentLoc);
			final NLocation ch = (NLocation)Util.demand(c_childLoc);
			// Only the parent's start fields and filename are read; its end line, end column and
			// end index play no part.
			final int pLine = (Integer)p.synthesized(Init.silver_core_line__ON__silver_core_Location);
			final int pCol = (Integer)p.synthesized(Init.silver_core_column__ON__silver_core_Location);
			final int pIndex = (Integer)p.synthesized(Init.silver_core_index__ON__silver_core_Location);
			final int line = (Integer)ch.synthesized(Init.silver_core_line__ON__silver_core_Location);
			final int endLine = (Integer)ch.synthesized(Init.silver_core_endLine__ON__silver_core_Location);
			final int col = (Integer)ch.synthesized(Init.silver_core_column__ON__silver_core_Location);
			final int endCol = (Integer)ch.synthesized(Init.silver_core_endColumn__ON__silver_core_Location);
			final int lineOff = ((Integer)Util.demand(c_lineOffset)).intValue(), colOff = ((Integer)Util.demand(c_firstLineColOffset)).intValue();
			return new Ploc(p.synthesized(Init.silver_core_filename__ON__silver_core_Location),
				Integer.valueOf(pLine + line - 1 + lineOff), Integer.valueOf(line == 1 ? pCol + col + colOff : col),
				Integer.valueOf(pLine + endLine - 1 + lineOff), Integer.valueOf(endLine == 1 ? pCol + endCol + colOff : endCol),
				Integer.valueOf(pIndex + (Integer)ch.synthesized(Init.silver_core_index__ON__silver_core_Location) + ((Integer)Util.demand(c_indexOffset)).intValue()),
				Integer.valueOf(pIndex + (Integer)ch.synthesized(Init.silver_core_endIndex__ON__silver_core_Location) + ((Integer)Util.demand(c_endIndexOffset)).intValue()));
		} catch (final Throwable t) {
			// Any failure, including a cast of a non-Integer offset, is rethrown wrapped with the
			// function name.
			throw new TraceException("Error while evaluating function silver:core:childParserLoc", t);
		}
	}

	public static final NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<NLocation> {
		@Override
		public final NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PchildParserLoc.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("silver:core:Location"));
		}
		@Override
		public final String toString() { return "silver:core:childParserLoc"; }
	}
}
