/*
 * An IO action node that reads a whole file into a ByteArray value. The read sits in the local
 * attribute res: it takes the incoming IO token, reads every byte of the named file with java.nio
 * Files.readAllBytes, and wraps the token and the byte array in an IOVal. stateOut and stateVal
 * take the token and the bytes from that local. The node does not forward, undecorating returns
 * the node itself, and it can be built directly, through Factory, or from an AST by
 * Prodleton.reify after checking type, child count and annotations.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

/**
 * Reads the whole of file as bytes.
 */
public final class PreadBinaryFile extends NIO {
	/**
	 * Position of the file-name child, shared by the per-child switches and by reify.
	 */
	public static final int i_file = 0;
	public static final String[] childNames = {"file"};
	public static final String[] childTypes = {null};

	/**
	 * Init gives the local count, which sizes each per-local table so that the Init index for res
	 * is valid in all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_readBinaryFile;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized to the number of inherited attributes of IO and returned by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Either an unevaluated value or the forced file name; getChild_file replaces it with the
	 * forced result.
	 */
	private Object child_file;

	/**
	 * The origin argument is not used; isUnique goes to the superclass and the child is stored
	 * without forcing.
	 */
	public PreadBinaryFile(final NOriginInfo origin, final boolean isUnique, final Object c_file) {
		super(isUnique);
		this.child_file = c_file;
	}
	public PreadBinaryFile(final NOriginInfo origin, final Object c_file) {
		this(origin, false, c_file);
	}
	public PreadBinaryFile(final boolean isUnique, final Object c_file) {
		this(null, isUnique, c_file);
	}
	public PreadBinaryFile(final Object c_file) {
		this((NOriginInfo)null, c_file);
	}

	/**
	 * Forces the file name, caches it in place, and fails at the cast if the value is not a
	 * StringCatter.
	 */
	public final common.StringCatter getChild_file() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_file);
		child_file = result;
		return result;
	}

	/**
	 * With no annotations on this production, a non-null array must be empty, and the copy shares
	 * the unforced child.
	 */
	@Override
	public final PreadBinaryFile updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PreadBinaryFile((NOriginInfo)null, false, child_file);
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_file: return "file";
			default: return null;
		}
	}
	/**
	 * Both branches return false, so the file-name child is never decorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_file: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_file: return getChild_file();
			default: return null;
		}
	}
	/**
	 * Returns the child as stored, possibly still unevaluated, whereas getChild forces it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_file: return child_file;
			default: return null;
		}
	}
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
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	/**
	 * Returns false, and evalForward throws SilverInternalError if it is called anyway.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:readBinaryFile erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * Undecorating gives this same node.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public String getName() { return "silver:core:readBinaryFile"; }

	@Override
	public final TypeRep getType() {
		// IO applied to ByteArray, matching the type checked in reify.
		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:ByteArray"));
	}

	static void initProductionAttributeDefinitions() {
		// The action runs when the token before it is there: the actions before it have run.
		localAttributes[Init.silver_core_res__ON__silver_core_readBinaryFile] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The token is demanded before the file is touched and is carried unchanged into
				// the IOVal.
				final common.IOToken io = (common.IOToken)context.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
				try {
					// The child's text is used as the path, and readAllBytes loads the whole file
					// into one byte array, so memory use grows with file size.
					return new Pioval(io, java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(((StringCatter)context.childAsIs(i_file)).toString())));
				} catch (final java.io.IOException e) {
					// An IOException becomes a SilverError that names the path and the exception
					// message and keeps the original as its cause.
					throw new SilverError("Could not read file " + context.childAsIs(i_file) + ": " + e.getMessage(), e);
				}
			}
		};
		// stateOut is the io part of res, the token after the read.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NIOVal)context.localAsIs(Init.silver_core_res__ON__silver_core_readBinaryFile)).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
			}
		};
		// stateVal is the iovalue part of res, the byte array read.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NIOVal)context.localAsIs(Init.silver_core_res__ON__silver_core_readBinaryFile)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
			}
		};
	}

	public static final RTTIManager.Prodleton<PreadBinaryFile> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PreadBinaryFile> {
		@Override
		public PreadBinaryFile reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:ByteArray"));
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:readBinaryFile AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:readBinaryFile expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:readBinaryFile expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_file;
			try {
				c_file = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_file]);
			} catch (final SilverException e) {
				// A failure is rethrown with the production name, the child name, the child count
				// and its index.
				throw new ChildReifyTraceException("silver:core:readBinaryFile", "file", 1, i_file, e);
			}
			return new PreadBinaryFile(c_file);
		}

		@Override
		public PreadBinaryFile constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored, since the production has none.
			return new PreadBinaryFile(children[0]);
		}

		@Override
		public String getName() { return "silver:core:readBinaryFile"; }
		@Override
		public RTTIManager.Nonterminalton<NIO> getNonterminalton() { return NIO.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:IO<silver:core:ByteArray> ::= String)"; }
		@Override
		public int getChildCount() { return 1; }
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
	public RTTIManager.Prodleton<PreadBinaryFile> getProdleton() { return prodleton; }

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is not used; the node is built with a null origin and isUnique
			// false.
			return new PreadBinaryFile((NOriginInfo)null, false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// Reads as String -> IO<ByteArray>.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:ByteArray")));
		}
		@Override
		public final String toString() { return "silver:core:readBinaryFile"; }
	}
}
