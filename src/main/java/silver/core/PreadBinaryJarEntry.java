/*
 * Builds an IO action that reads one entry of a jar file as raw bytes, given two String children:
 * the jar path and the entry name. The children are stored unevaluated, and the getters force and
 * cache them. initProductionAttributeDefinitions fills the static attribute tables. Its local res
 * attribute does the read and pairs the incoming IO token with the bytes in a Pioval. The stateOut
 * and stateVal synthesized attributes both read their values back out of that local. Prodleton
 * rebuilds a node from an AST after checking type, arity and annotations, and Factory builds one
 * from an argument array.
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
 * Reads an entry of a jar file as bytes.
 */
public final class PreadBinaryJarEntry extends NIO {
	/**
	 * Indices used by the getChild and getChildLazy switches and by the reify step; they also
	 * index childNames and childInhContextTypeVars.
	 */
	public static final int i_jarFile = 0;
	public static final int i_entry = 1;
	public static final String[] childNames = {"jarFile", "entry"};
	public static final String[] childTypes = {null, null};

	/**
	 * The size of every per-local table below, taken from Init, so those arrays line up with the
	 * indices Init hands out.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_readBinaryJarEntry;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized for every synthesized attribute of NIO, but only the stateOut and stateVal slots are
	 * filled in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the two children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or, after the first getter call, the forced StringCatter.
	 */
	private Object child_jarFile;
	private Object child_entry;

	/**
	 * The origin argument is accepted so that all constructors share one signature, but it is not
	 * stored.
	 */
	public PreadBinaryJarEntry(final NOriginInfo origin, final boolean isUnique, final Object c_jarFile, final Object c_entry) {
		super(isUnique);
		this.child_jarFile = c_jarFile;
		this.child_entry = c_entry;
	}
	public PreadBinaryJarEntry(final NOriginInfo origin, final Object c_jarFile, final Object c_entry) {
		this(origin, false, c_jarFile, c_entry);
	}
	public PreadBinaryJarEntry(final boolean isUnique, final Object c_jarFile, final Object c_entry) {
		this(null, isUnique, c_jarFile, c_entry);
	}
	public PreadBinaryJarEntry(final Object c_jarFile, final Object c_entry) {
		this((NOriginInfo)null, c_jarFile, c_entry);
	}

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip the
	 * forcing; the cast requires the child to evaluate to a StringCatter.
	 */
	public final common.StringCatter getChild_jarFile() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_jarFile);
		child_jarFile = result;
		return result;
	}
	public final common.StringCatter getChild_entry() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_entry);
		child_entry = result;
		return result;
	}

	@Override
	public final PreadBinaryJarEntry updateAnnos(final Object[] annos) {
		// The production takes no annotations, so only null or an empty array is expected. Null
		// returns this node; an empty array gives a fresh non-unique copy that shares the same
		// child values, forced or not.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PreadBinaryJarEntry((NOriginInfo)null, false, child_jarFile, child_entry);
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_jarFile: return "jarFile";
			case i_entry: return "entry";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are plain Strings, so no index is decorable.
		switch (index) {
			case i_jarFile: return false;
			case i_entry: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Unlike getChildLazy below, this forces the child and caches it; an index other than 0 or
		// 1 gives null.
		switch (index) {
			case i_jarFile: return getChild_jarFile();
			case i_entry: return getChild_entry();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_jarFile: return child_jarFile;
			case i_entry: return child_entry;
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
	 * With no forward, evalForward being reached means the runtime's bookkeeping is inconsistent,
	 * so it throws an internal error.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:readBinaryJarEntry erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * The node has no decorated children to strip, so undecorating returns the node itself.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public String getName() { return "silver:core:readBinaryJarEntry"; }

	@Override
	public final TypeRep getType() {
		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:ByteArray"));
	}

	/**
	 * Fills the static tables that getLocal and getSynthesized read. Until this runs, those slots
	 * are null, so it must run before any attribute of this production is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// The action runs when the token before it is there: the actions before it have run.
		localAttributes[Init.silver_core_res__ON__silver_core_readBinaryJarEntry] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The token is passed unchanged into the result pair, so stateOut hands the same
				// token on.
				final common.IOToken io = (common.IOToken)context.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
				// A class directory (the compiler run from its classes) stands for its jar.
				final java.io.File dir = new java.io.File(((StringCatter)context.childAsIs(i_jarFile)).toString());
				// The entry name is resolved as a relative path under the directory: for the
				// directory "build/classes" and the entry "a/B.class", the file
				// build/classes/a/B.class is read.
				if (dir.isDirectory()) {
					try {
						return new Pioval(io, java.nio.file.Files.readAllBytes(new java.io.File(dir, ((StringCatter)context.childAsIs(i_entry)).toString()).toPath()));
					} catch (final java.io.IOException e) {
						// The I/O failure becomes a SilverError that names the entry and the
						// directory and keeps the original exception as its cause.
						throw new SilverError("Could not read " + context.childAsIs(i_entry) + " in " + dir + ": " + e.getMessage(), e);
					}
				}
				// Try-with-resources closes the jar after the read, whether it succeeds or throws.
				try (final java.util.jar.JarFile jar = new java.util.jar.JarFile(((StringCatter)context.childAsIs(i_jarFile)).toString())) {
					final java.util.jar.JarEntry e = jar.getJarEntry(((StringCatter)context.childAsIs(i_entry)).toString());
					// getJarEntry gives null for a name that is not in the jar, which is reported
					// as its own error and not as an I/O failure.
					if (e == null)
						throw new SilverError("No entry " + context.childAsIs(i_entry) + " in jar " + context.childAsIs(i_jarFile));
					// The stream is closed before the jar, because the nested try ends first.
					try (final java.io.InputStream in = jar.getInputStream(e)) {
						// The whole entry is read into one array in memory.
						return new Pioval(io, in.readAllBytes());
					}
				} catch (final java.io.IOException e) {
					// Covers failures to open the jar and failures while reading the entry.
					throw new SilverError("Could not read jar " + context.childAsIs(i_jarFile) + ": " + e.getMessage(), e);
				}
			}
		};
		// Both synthesized attributes go through the same res local, so each of them needs the
		// read to have run.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The cast assumes res holds an IOVal node, which the Pioval built above is; the
				// io attribute is the token half of the pair.
				return ((NIOVal)context.localAsIs(Init.silver_core_res__ON__silver_core_readBinaryJarEntry)).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
			}
		};
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The iovalue attribute is the byte array half of the pair.
				return ((NIOVal)context.localAsIs(Init.silver_core_res__ON__silver_core_readBinaryJarEntry)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
			}
		};
	}

	/**
	 * A single shared instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PreadBinaryJarEntry> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PreadBinaryJarEntry> {
		@Override
		public PreadBinaryJarEntry reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:ByteArray"));
			// Unification must succeed between the requested type and IO<ByteArray>; if the caller
			// asks for, say, IO<String>, this throws.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:readBinaryJarEntry AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:readBinaryJarEntry expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			// Only an empty name array passes, because the production declares no annotations.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:readBinaryJarEntry expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_jarFile;
			// A failure here is rethrown with the production name, the child name, the child count
			// 2 and the child index, so the error shows which child failed.
			try {
				c_jarFile = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_jarFile]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:readBinaryJarEntry", "jarFile", 2, i_jarFile, e);
			}
			final Object c_entry;
			try {
				c_entry = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_entry]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:readBinaryJarEntry", "entry", 2, i_entry, e);
			}
			// The reified children may still be unevaluated; the getters force them later.
			return new PreadBinaryJarEntry(c_jarFile, c_entry);
		}

		@Override
		public PreadBinaryJarEntry constructDirect(final Object[] children, final Object[] annos) {
			// The annos argument is ignored, because there are no annotations.
			return new PreadBinaryJarEntry(children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:core:readBinaryJarEntry"; }
		@Override
		public RTTIManager.Nonterminalton<NIO> getNonterminalton() { return NIO.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:IO<silver:core:ByteArray> ::= String String)"; }
		@Override
		public int getChildCount() { return 2; }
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
	public RTTIManager.Prodleton<PreadBinaryJarEntry> getProdleton() { return prodleton; }

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are ignored; the node has no origin and is not
			// unique.
			return new PreadBinaryJarEntry((NOriginInfo)null, false, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// A curried function type: String, then String, to IO<ByteArray>.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:ByteArray")));
		}
		@Override
		public final String toString() { return "silver:core:readBinaryJarEntry"; }
	}
}
