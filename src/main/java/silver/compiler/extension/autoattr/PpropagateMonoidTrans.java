/*
 * Defines a production statement with a Boolean child and a decorated attribute-name child whose
 * meaning comes entirely from forwarding to "lhs.attr := res;", with lhs taken from the enclosing
 * signature's output element. Three local equations work in a chain: attrFullName resolves the
 * attribute, inputsWithAttr filters the signature inputs by decorability, occurrence of that
 * attribute and the shared flag, and res combines the kept inputs' accesses with the attribute's
 * append production or takes its empty value. evalForward is the only reader of res shown here.
 * The static equation tables are shared across instances and hold nulls until
 * initProductionAttributeDefinitions fills them. The Prodleton and Factory classes create
 * instances from reflection and from generic invocation.
 */
package silver.compiler.extension.autoattr;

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
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Propagates a monoid translation attribute on a production: it forwards to "top.attr := ...;" combining the values of the
 * children it occurs on.
 */
@SuppressWarnings("unused")
public final class PpropagateMonoidTrans extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Slot indexes for the two children; every switch, childAsIs and childDecorated call, reify
	 * and both factories use 0 for includeShared and 1 for attr.
	 */
	public static final int i_includeShared = 0;
	public static final int i_attr = 1;
	public static final String[] childNames = new String[] {"includeShared", "attr"};
	/**
	 * No type name is recorded for either child, so both entries are null.
	 */
	public static final String[] childTypes = new String[] {null, null};

	/**
	 * The size of every per-local table below comes from Init; local slots are addressed by Init
	 * keys, not by position.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateMonoidTrans;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by every instance of the production; entries remain null until
	 * initProductionAttributeDefinitions writes them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
	/**
	 * Two rows, one per child, each initially null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Both children use -1, meaning neither child has an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field starts as the constructor argument, possibly a thunk, and is replaced by the
	 * forced value the first time its getter runs.
	 */
	private Object child_includeShared;
	private Object child_attr;
	/**
	 * Main constructor; the other three fill in a null origin and/or isUniqueInvocation = false.
	 */
	public PpropagateMonoidTrans(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
		super(origin, isUniqueInvocation);
		this.child_includeShared = c_includeShared;
		this.child_attr = c_attr;
	}
	public PpropagateMonoidTrans(final NOriginInfo origin, final Object c_includeShared, final Object c_attr) {
		this(origin, false, c_includeShared, c_attr);
	}
	public PpropagateMonoidTrans(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
		this(null, isUniqueInvocation, c_includeShared, c_attr);
	}
	public PpropagateMonoidTrans(final Object c_includeShared, final Object c_attr) {
		this((NOriginInfo)null, c_includeShared, c_attr);
	}

	/**
	 * Util.demand forces the stored child and the result overwrites the field, so evaluation
	 * happens once and getChildLazy afterwards returns the Boolean itself.
	 */
	public final Boolean getChild_includeShared() {
		final Boolean result = (Boolean)Util.demand(child_includeShared);
		child_includeShared = result;
		return result;
	}

	public final DecoratedNode getChild_attr() {
		// Forces and caches the attr child the same way; the value must be a DecoratedNode for the
		// cast to succeed.
		final DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	@Override
	public final PpropagateMonoidTrans updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// A null array returns this unchanged. Any other array has to be empty since no
		// annotations exist here, and the rebuilt node, made through the three-argument
		// constructor, keeps the origin but is never unique.
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PpropagateMonoidTrans(origin, child_includeShared, child_attr);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_includeShared: return "includeShared";
		case i_attr: return "attr";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		// Neither child is decorated by this production, so every index answers false and
		// getChildDecSite falls to its null default.
		case i_includeShared: return false;
		case i_attr: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_includeShared: return getChild_includeShared();
		case i_attr: return getChild_attr();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_includeShared: return child_includeShared;
		case i_attr: return child_attr;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// Reads the shared table; a null entry means this production defines no equation for that
		// attribute.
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
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The node is its own undecorated form.
		return this;
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Forwards to "lhs.attr := res;". The LHS name is elementName of the frame's signature
		// outputElement, wrapped by makeName; the attribute is the attr child undecorated; res is
		// the local res; every terminal gets bogusLoc. duplicateForForwarding records this node as
		// origin, labelled "MonoidTrans.sv:propagateMonoidTrans". With output top and attribute
		// trans, the result reads "top.trans := res;".
		return ((silver.compiler.definition.core.NProductionStmt)(new silver.compiler.modification.collection.PattrContainsBase(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.metatranslation.PmakeName.invoke(originCtx, new StringCatter(((common.Decorable)((common.Decorable)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString()), silver.core.PbogusLoc.invoke(originCtx)))), new silver.compiler.definition.core.TDot_t(new StringCatter("."), silver.core.PbogusLoc.invoke(originCtx)), new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), originCtx)), new silver.compiler.modification.collection.TBaseContains_t(new StringCatter(":="), silver.core.PbogusLoc.invoke(originCtx)), context.localAsIs(Init.silver_compiler_extension_autoattr_MonoidTrans_sv_78_21_res__ON__silver_compiler_extension_autoattr_propagateMonoidTrans), new silver.compiler.definition.core.TSemi_t(new StringCatter(";"), silver.core.PbogusLoc.invoke(originCtx))))).duplicateForForwarding(context.getNode(), "MonoidTrans.sv:propagateMonoidTrans");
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
		return "silver:compiler:extension:autoattr:propagateMonoidTrans";
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		// When a redex is given, the origin info names both this node and the redex, otherwise
		// just this node; notes are passed in both cases and the flag is SET_AT_NEW_OIT. The
		// children are reused in whatever state they are held.
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PpropagateMonoidTrans(oi, isUnique, child_includeShared, child_attr);
	}
	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Keeps the children and isUnique; only the origin info differs.
		return new PpropagateMonoidTrans(oi, isUnique, child_includeShared, child_attr);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	static void initProductionAttributeDefinitions() {
		// Unparses as "propagate " followed by attr's unparse and ";". The includeShared flag is
		// dropped, so it cannot be recovered from this text.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter((StringCatter)(new StringCatter("propagate ")), new StringCatter((StringCatter)(context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), (StringCatter)(new StringCatter(";"))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		// The full name of the propagated attribute
		localAttributes[Init.silver_compiler_extension_autoattr_MonoidTrans_sv_71_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoidTrans] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// lookupAttribute on the attr name is decorated with no inherited attributes and
				// its fullName is returned; inputsWithAttr uses it for the occurrence lookup.
				return ((common.Decorable)(context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
		// The children the attribute occurs on, shared ones only when asked for
		localAttributes[Init.silver_compiler_extension_autoattr_MonoidTrans_sv_72_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoidTrans] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				ConsCell out = ConsCell.nil;
				// Three tests, evaluated left to right with short-circuit: the element's declared
				// type is decorable in env; getOccursDcl returns a non-empty list for attrFullName
				// on the type's name; includeShared is true or the element is not shared. A
				// non-decorable element skips the occurrence lookup entirely.
				for(ConsCell c = PpropagateEquality.reverseList((ConsCell)((common.Decorable)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature)); !c.nil(); c = c.tail()) {
					final DecoratedNode e = ((common.Decorable)c.head()).decorate(context, (common.Lazy[])null);
					final Object ty = e.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
					if(((Boolean)silver.compiler.definition.env.PisDecorable.invoke(new OriginContext(context.getNode(), null), e.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement), context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt))).booleanValue()
						&& !((ConsCell)silver.compiler.definition.env.PgetOccursDcl.invoke(new OriginContext(context.getNode(), null), context.localAsIs(Init.silver_compiler_extension_autoattr_MonoidTrans_sv_71_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoidTrans), ((common.Decorable)ty).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt))).nil()
						&& (((Boolean)context.childAsIs(i_includeShared)).booleanValue() || !((Boolean)e.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement)).booleanValue())) {
						// Prepending undoes the order of the walk: if reverseList gives [z, y, x]
						// for inputs [x, y, z] and every one passes, out becomes [x, y, z].
						out = new ConsCell(c.head(), out);
					}
				}
				// Returns ConsCell.nil when no element passes, the case res checks for first.
				return out;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), 26, 2, 26, 40, 936, 974);
			}
		};
		// The children's values combined with the attribute's operation, or its empty value when there are none
		localAttributes[Init.silver_compiler_extension_autoattr_MonoidTrans_sv_78_21_res__ON__silver_compiler_extension_autoattr_propagateMonoidTrans] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final ConsCell inputs = (ConsCell)context.localAsIs(Init.silver_compiler_extension_autoattr_MonoidTrans_sv_72_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoidTrans);
				// Declaration info for attr; the empty value and the operation's append production
				// both come from it.
				final DecoratedNode dcl = ((common.Decorable)((common.Decorable)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null);
				if(inputs.nil()) {
					// No qualifying inputs: the attribute's emptyVal is the whole result and the
					// operation is never looked at.
					return dcl.synthesized(Init.silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo);
				}
				// Two-child factory taken from the operation's appendProd; it combines a new
				// access with the accumulated expression.
				final common.NodeFactory<?> append = (common.NodeFactory<?>)((common.Decorable)dcl.synthesized(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo)).decorate(context, (common.Lazy[])null).synthesized(Init.silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation);
				final silver.core.NLocation l = silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
				// r stays null until the first element, which is used as is; with exactly one
				// input the result is "n.attr" and append is never invoked.
				Object r = null;
				for(ConsCell c = PpropagateEquality.reverseList(inputs); !c.nil(); c = c.tail()) {
					final Object n = ((common.Decorable)c.head()).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
					// Forms "n.attr" from a reference to the child's name, a dot token and the
					// attr name, using the single bogus location l.
					final Object acc = new silver.compiler.definition.core.Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, PpropagateEquality.ref(new OriginContext(context.getNode(), null), n.toString(), l), new silver.compiler.definition.core.TDot_t(new StringCatter("."), l), new silver.compiler.definition.core.PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), new OriginContext(context.getNode(), null))));
					// Later elements are prepended as the left argument. For inputs [x, y, z]
					// walked as [z, y, x], r becomes z.attr, then append(y.attr, z.attr), then
					// append(x.attr, append(y.attr, z.attr)), keeping signature order in a
					// right-nested chain.
					r = r == null ? acc : append.invoke(new OriginContext(context.getNode(), null), new Object[] {acc, r}, null);
				}
				return r;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		};
	}

	public static final RTTIManager.Prodleton<PpropagateMonoidTrans> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateMonoidTrans> {
		@Override
		public PpropagateMonoidTrans reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validation before reifying children: the result type must unify with ProductionStmt,
			// exactly 2 child ASTs are required, and the annotation names must be empty; otherwise
			// a SilverError is thrown.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateMonoidTrans AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateMonoidTrans expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateMonoidTrans expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_includeShared;
			try {
				// Failures while reifying a child are wrapped in ChildReifyTraceException with the
				// production name, child name, child count 2 and index.
				c_includeShared = common.Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateMonoidTrans", "includeShared", 2, 0, e);
			}
			final Object c_attr;
			try {
				c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateMonoidTrans", "attr", 2, 1, e);
			}

			// The origin records the source AST and rules and is marked SET_FROM_REIFICATION_OIT.
			return new PpropagateMonoidTrans(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr);
		}
		@Override
		public PpropagateMonoidTrans constructDirect(final Object[] children, final Object[] annos) {
			// Uses children[0] and children[1] directly; annos is ignored, the origin is null and
			// uniqueness is false.
			return new PpropagateMonoidTrans(children[0], children[1]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateMonoidTrans";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {})";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return silver.compiler.definition.core.NProductionStmt.occurs_inh;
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
	public RTTIManager.Prodleton<PpropagateMonoidTrans> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children stay unforced, annotations are ignored, and the node gets a fresh
			// construction origin from originCtx and is not unique.
			return new PpropagateMonoidTrans(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// Curried type of the production: Boolean, then Decorated QName, returning
			// ProductionStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("Boolean")), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateMonoidTrans";
		}
	}
}
