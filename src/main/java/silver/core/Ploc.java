/*
 * Represents a source location as seven stored children: a file name string, and six integers for
 * start line and column, end line and column, and start and end index. Each of the seven Location
 * synthesized attributes returns the matching child as stored, with no further work. The index
 * constants fix one order shared by childNames, the constructor parameters, the getters, the
 * switches, reify, constructDirect and Factory.invoke. Adding or reordering a child therefore
 * means changing all of them together. Prodleton reifies the node from an AST, checking type,
 * arity and annotations before reifying each child with its expected type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

/**
 * A location given by all its parts.
 */
public final class Ploc extends NLocation {
	/**
	 * Child positions 0 to 6; they match the order of childNames and the argument order of every
	 * constructor and array-based builder below.
	 */
	public static final int i_filename = 0;
	public static final int i_line = 1;
	public static final int i_column = 2;
	public static final int i_endLine = 3;
	public static final int i_endColumn = 4;
	public static final int i_index = 5;
	public static final int i_endIndex = 6;
	/**
	 * Handed out by getChildNames; its order must match the i_ constants.
	 */
	public static final String[] childNames = {"filename", "line", "column", "endLine", "endColumn", "index", "endIndex"};
	public static final String[] childTypes = {null, null, null, null, null, null, null};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_loc;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the Location synthesized-attribute count; initProductionAttributeDefinitions fills
	 * the seven slots for the location fields.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NLocation.num_syn_attrs];
	/**
	 * Seven rows, one per child, none of them assigned in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds whatever was passed in until its getter demands it; after that it
	 * holds the demanded value.
	 */
	private Object child_filename;
	private Object child_line;
	private Object child_column;
	private Object child_endLine;
	private Object child_endColumn;
	private Object child_index;
	private Object child_endIndex;

	/**
	 * All shorter constructors end here. origin and isUnique are accepted, but this body stores
	 * neither, and the superclass constructor takes no arguments.
	 */
	public Ploc(final NOriginInfo origin, final boolean isUnique, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		super();
		this.child_filename = c_filename;
		this.child_line = c_line;
		this.child_column = c_column;
		this.child_endLine = c_endLine;
		this.child_endColumn = c_endColumn;
		this.child_index = c_index;
		this.child_endIndex = c_endIndex;
	}
	public Ploc(final NOriginInfo origin, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		this(origin, false, c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
	}
	public Ploc(final boolean isUnique, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		this(null, isUnique, c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
	}
	public Ploc(final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		this((NOriginInfo)null, c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
	}

	/**
	 * Demands the file name and stores the result back in the field; a child that does not demand
	 * to a StringCatter fails the cast.
	 */
	public final common.StringCatter getChild_filename() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_filename);
		child_filename = result;
		return result;
	}
	/**
	 * The six integer getters from here on follow the same demand-and-store pattern, each casting
	 * to Integer, so a non-Integer child fails with ClassCastException on first access.
	 */
	public final Integer getChild_line() {
		final Integer result = (Integer)Util.demand(child_line);
		child_line = result;
		return result;
	}
	public final Integer getChild_column() {
		final Integer result = (Integer)Util.demand(child_column);
		child_column = result;
		return result;
	}
	public final Integer getChild_endLine() {
		final Integer result = (Integer)Util.demand(child_endLine);
		child_endLine = result;
		return result;
	}
	public final Integer getChild_endColumn() {
		final Integer result = (Integer)Util.demand(child_endColumn);
		child_endColumn = result;
		return result;
	}
	public final Integer getChild_index() {
		final Integer result = (Integer)Util.demand(child_index);
		child_index = result;
		return result;
	}
	public final Integer getChild_endIndex() {
		final Integer result = (Integer)Util.demand(child_endIndex);
		child_endIndex = result;
		return result;
	}

	@Override
	public final Ploc updateAnnos(final Object[] annos) {
		// Copying is only allowed on a non-unique node. Null annos returns this node unchanged,
		// and an empty array yields a copy that shares all seven child objects as stored.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new Ploc((NOriginInfo)null, false, child_filename, child_line, child_column, child_endLine, child_endColumn, child_index, child_endIndex);
	}

	@Override
	public final int getNumberOfChildren() { return 7; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_filename: return "filename";
			case i_line: return "line";
			case i_column: return "column";
			case i_endLine: return "endLine";
			case i_endColumn: return "endColumn";
			case i_index: return "index";
			case i_endIndex: return "endIndex";
			default: return null;
		}
	}
	/**
	 * Every case, and the default, answers false: no child of this production is decorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_filename: return false;
			case i_line: return false;
			case i_column: return false;
			case i_endLine: return false;
			case i_endColumn: return false;
			case i_index: return false;
			case i_endIndex: return false;
			default: return false;
		}
	}
	/**
	 * getChild goes through the typed getters, so asking for index 1 leaves child_line holding a
	 * demanded Integer; indexes outside 0 to 6 give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_filename: return getChild_filename();
			case i_line: return getChild_line();
			case i_column: return getChild_column();
			case i_endLine: return getChild_endLine();
			case i_endColumn: return getChild_endColumn();
			case i_index: return getChild_index();
			case i_endIndex: return getChild_endIndex();
			default: return null;
		}
	}
	/**
	 * Returns the stored object without demanding it, so the result may still be unevaluated;
	 * indexes outside 0 to 6 give null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_filename: return child_filename;
			case i_line: return child_line;
			case i_column: return child_column;
			case i_endLine: return child_endLine;
			case i_endColumn: return child_endColumn;
			case i_index: return child_index;
			case i_endIndex: return child_endIndex;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, whatever the index.
	 */
	@Override
	public Lazy getChildDecSite(final int index) { return null; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public String getName() { return "silver:core:loc"; }

	/**
	 * The type is fixed and has no type variables, so no child has to be demanded to compute it.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:Location");
	}

	/**
	 * Fills the seven synthesized slots shared by all Ploc nodes. Each definition ignores
	 * originCtx and returns its child through childAsIs, so a location attribute yields the stored
	 * child value rather than a computed one.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_filename__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_filename);
			}
		};
		// line, column, endLine and endColumn map one to one onto children 1 to 4.
		synthesizedAttributes[Init.silver_core_line__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_line);
			}
		};
		synthesizedAttributes[Init.silver_core_column__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_column);
			}
		};
		synthesizedAttributes[Init.silver_core_endLine__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_endLine);
			}
		};
		synthesizedAttributes[Init.silver_core_endColumn__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_endColumn);
			}
		};
		// index and endIndex come from children 5 and 6.
		synthesizedAttributes[Init.silver_core_index__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_index);
			}
		};
		synthesizedAttributes[Init.silver_core_endIndex__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_endIndex);
			}
		};
	}

	public static final RTTIManager.Prodleton<Ploc> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Ploc> {
		@Override
		public Ploc reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:Location");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:loc AST.");
			// This check runs before any child is reified, so every childASTs index used below is
			// in bounds.
			if (childASTs.length != 7)
				throw new SilverError("Production silver:core:loc expected 7 child(ren), but got " + childASTs.length + ".");
			// The production declares no annotations, so only an empty name array passes
			// Arrays.equals.
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:loc expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// Each child is reified in index order against its declared type: String for filename
			// and Integer for the rest. The first failure stops the sequence and is rethrown with
			// the production name, child name, child count 7 and the child's index.
			final Object c_filename;
			try {
				c_filename = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_filename]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:loc", "filename", 7, i_filename, e);
			}
			final Object c_line;
			try {
				// A line child whose AST does not reify as Integer fails here and is reported with
				// index 1.
				c_line = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[i_line]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:loc", "line", 7, i_line, e);
			}
			final Object c_column;
			try {
				c_column = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[i_column]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:loc", "column", 7, i_column, e);
			}
			final Object c_endLine;
			try {
				c_endLine = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[i_endLine]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:loc", "endLine", 7, i_endLine, e);
			}
			final Object c_endColumn;
			try {
				c_endColumn = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[i_endColumn]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:loc", "endColumn", 7, i_endColumn, e);
			}
			final Object c_index;
			try {
				c_index = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[i_index]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:loc", "index", 7, i_index, e);
			}
			final Object c_endIndex;
			try {
				c_endIndex = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[i_endIndex]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:loc", "endIndex", 7, i_endIndex, e);
			}
			// Children are passed by position, so this argument order must stay in step with the
			// i_ constants.
			return new Ploc(c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
		}

		@Override
		public Ploc constructDirect(final Object[] children, final Object[] annos) {
			// children must hold at least seven entries in i_ order; annos is not read.
			return new Ploc(children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public String getName() { return "silver:core:loc"; }
		@Override
		public RTTIManager.Nonterminalton<NLocation> getNonterminalton() { return NLocation.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:Location ::= String Integer Integer Integer Integer Integer Integer)"; }
		@Override
		public int getChildCount() { return 7; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<Ploc> getProdleton() { return prodleton; }

	public static final NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<NLocation> {
		@Override
		public final NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the same positional order as constructDirect; originCtx and annotations are not
			// read.
			return new Ploc((NOriginInfo)null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		@Override
		public final TypeRep getType() {
			// Applies a seven-argument function type to String and then six Integers in order, and
			// finally to the result type Location, matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("silver:core:Location"));
		}
		@Override
		public final String toString() { return "silver:core:loc"; }
	}
}
