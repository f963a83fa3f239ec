/*
 * Builds and evaluates a tree node with one child, a qualified name, held lazily until first
 * demanded. Shared static tables hold the equations for synthesized attributes, the local
 * attribute and the inherited attributes given to that local; initProductionAttributeDefinitions
 * fills them once, and the getters below read them during decoration. When the child's type lookup
 * succeeds, the errors and specDefs attributes come from a local copy of the inherited
 * flowSpecSpec, decorated with this node's environment and the looked-up type. When the lookup
 * fails, errors come from the lookup itself and specDefs is empty. Factory and Prodleton build
 * instances from child arrays or from reflected ASTs after checking their shape.
 */
package silver.compiler.definition.flow.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.flow.env.CAspecDefs;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PntName extends NNtName {

	/**
	 * Index of the nt child; the switch statements below use the same value, 0, for that child.
	 */
	public static final int i_nt = 0;
	public static final String[] childNames = {"nt"};
	public static final String[] childTypes = {"silver:compiler:definition:core:QName"};
	/**
	 * Number of local attributes for this production; every per-local array below is sized by it,
	 * so local keys run from zero to this count minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_syntax_ntName;
	public static final java.lang.String[] occurs_local = new java.lang.String[PntName.num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal, shared by all instances;
	 * getSynthesized reads a slot by index and initProductionAttributeDefinitions fills it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNtName.num_syn_attrs];
	/**
	 * One row per child, outer index 0 being nt; the static block allocates that row, and
	 * initProductionAttributeDefinitions adds no equations to it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][]; 
	
	/**
	 * Per-local flag read by isLocalDecorable; Java starts every entry as false.
	 */
	public static final boolean[] localDecorable = new boolean[PntName.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PntName.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PntName.num_local_attrs];
	/**
	 * Per-local rows of inherited equations; the myCopy row must already be allocated before
	 * initProductionAttributeDefinitions runs, because that method writes into it without
	 * allocating it.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PntName.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNtName.num_inh_attrs];

	/**
	 * Per-local flag read by getLocalIsForward; it starts all false, like any new Java boolean
	 * array.
	 */
	public static final boolean[] localIsForward = new boolean [PntName.num_local_attrs];

	/**
	 * One entry, for the single child nt.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[PntName.num_local_attrs];

	static {
		// Sized by the qualified name's inherited-attribute count, so indices from that
		// nonterminal's numbering fit the nt row.
		childInheritedAttributes[0] = new common.Lazy[NQName.num_inh_attrs];
		
	}
	
	/**
	 * Holds either an unevaluated value or the demanded NQName; getChild_nt replaces a pending
	 * value with its result.
	 */
	private Object child_nt; 
	/**
	 * Full constructor; the shorter ones below default origin to null and isUnique to false.
	 */
	public PntName(final NOriginInfo origin, final boolean isUnique, final Object nt) {
		super(origin, isUnique);
		child_nt = nt;
	}
	public PntName(final NOriginInfo origin, final Object nt) {
		this(origin, false, nt);
	}
	public PntName(final boolean isUnique, final Object nt) {
		this(null, isUnique, nt);
	}
	public PntName(final Object nt) {
		this(null, nt);
	}
	/**
	 * Forces the stored child and writes the NQName back, so later calls skip the demand;
	 * getChildLazy returns whatever the field holds at that moment, forced or not.
	 */
	public final NQName getChild_nt() {
		final NQName result = (NQName) common.Util.demand(child_nt);
		// cache the demanded value
		child_nt = result;
		return result;
	}
	/**
	 * A null array returns this node unchanged; otherwise the array must be empty, since the
	 * production has no annotations, and a new node with the same origin and child is returned
	 * with isUnique false.
	 */
	public final PntName updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PntName(origin, child_nt);
	}
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0 : return "nt";
		default: return null;
		}
	}
	/**
	 * Only index 0 is a decorable child; any other index is out of range and reports false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0 : return true;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		case 0 : return getChild_nt();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0 : return this.child_nt;
		default: return null;
		}
	}
	/**
	 * No index has a decoration site, so every call returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Reads the shared table; index must be below NNtName.num_syn_attrs, and a slot may be null if
	 * no equation was installed for it.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated node from the context's undecorated child 0, keeping this node's
	 * origin.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PntName(origin, 
			context.childUndecoratedLazy(0));
	}
	/**
	 * Reports no forward, so the runtime should not call evalForward, which throws an internal
	 * error if reached.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:definition:flow:syntax:ntName" + " erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];	
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final java.lang.String getNameOfLocalAttr(final int index) {
		return occurs_local[index];	
	}
	public java.lang.String getName() {
		return "silver:compiler:definition:flow:syntax:ntName";
	}
	/**
	 * With a redex, the new origin records both this node and the redex; without one, only this
	 * node; the notes go into both forms. The child is forced and duplicated with no redex, so the
	 * copy holds no pending child.
	 */
	public NNtName duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PntName(oi, 
			this.isUnique, 
			this.getChild_nt().duplicate(null, notes));
	}
	/**
	 * Swaps only the origin; the child field is passed as it stands, so a pending child stays
	 * unforced in the new node.
	 */
	public NNtName updateOriginInfo(final NOriginInfo oi) {
		return new PntName(oi, this.isUnique,
			this.child_nt);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:syntax:NtName");
	}
	public final static class Factory extends NodeFactory<NNtName> {
		public Factory() { super(); }
		/**
		 * Takes children[0] as nt and ignores annotations; the origin comes from the caller's
		 * OriginContext and the node is never unique.
		 */
		public final NNtName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PntName(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final AppTypeRep getType() {
			// Function type taking one qualified name and returning NtName, matching the text in
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:flow:syntax:NtName"));
		}
		public final String toString() { return "silver:compiler:definition:flow:syntax:ntName"; }
	};
	public final static common.RTTIManager.Prodleton<PntName> prodleton = new Prodleton();
	public final static NodeFactory<NNtName> factory = new Factory();
	public final static class Prodleton extends common.RTTIManager.Prodleton<PntName> {
		public Prodleton() { super(); }
		/**
		 * Checks, in order, that the requested type unifies with NtName, that exactly one child
		 * AST is given and that no annotations are given, throwing SilverError on the first
		 * failure; for example, two child ASTs yield "expected 1 child(ren), but got 2."
		 */
		public PntName reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:syntax:NtName");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:flow:syntax:ntName" + " AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:flow:syntax:ntName" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:flow:syntax:ntName" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object nt = null;
			try {
				// Reifies the single child as a qualified name; any failure is wrapped with the
				// production name, child name "nt", child count 1 and index 0 so the trace shows
				// where it failed.
				nt = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:syntax:ntName", "nt", 1, 0, e);
			}
			// The origin records the source AST and the rules, marked as set by reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PntName(oi, nt);
		}
		/**
		 * Uses children[0] as nt and ignores annos; the counter steps past the only child and is
		 * reset, and the node gets a null origin and is not unique.
		 */
		public PntName constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_nt = children[counter];
			counter++;
			counter = 0;
			return new PntName(c_nt);
		}
		public String getName() { return "silver:compiler:definition:flow:syntax:ntName"; }
		public common.RTTIManager.Nonterminalton<NNtName> getNonterminalton() { return NNtName.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:syntax:NtName ::= silver:compiler:definition:core:QName)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		/**
		 * Returns the occurs_inh table visible through this class.
		 */
		public String[] getOccursInh() {
			return PntName.occurs_inh;
		}
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PntName> getProdleton() { return prodleton; }
	
	/**
	 * Installs every equation into the shared static tables; it must run before any instance is
	 * decorated, or the getters return null slots.
	 */
	static void initProductionAttributeDefinitions() {
		common.Lazy[] attrDefs;
		attrDefs = PntName.synthesizedAttributes;
		// unparse is just the child's unparse, with nothing added.
		attrDefs[Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtName] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName));
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(306), Integer.valueOf(2), Integer.valueOf(306), Integer.valueOf(27), Integer.valueOf(10801), Integer.valueOf(10826)); }
		};
		// The collection attribute is created only if the slot is empty, so an object already
		// placed there is kept and only its base value is set below.
		if (attrDefs[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName] == null) {
			attrDefs[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName);
		}
		// set this production's base value on the collection attribute
		((CollectionAttribute)attrDefs[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Looks up the child's type; if found is true, the errors are those of the decorated
			// myCopy local, otherwise they are the lookup's own errors, so an unknown name reports
			// the lookup failure and not spec errors.
			return ((Boolean)(new common.OriginContext(context.getNode(),null).attrAccessCopy((NQNameLookup)(context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup))).booleanValue()?(((DecoratedNode)context.localDecorated(Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpec)):((ConsCell)(new common.OriginContext(context.getNode(),null).attrAccessCopy((NQNameLookup)(context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup)));
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(307), Integer.valueOf(2), Integer.valueOf(310), Integer.valueOf(30), Integer.valueOf(10829), Integer.valueOf(10923)); }
		});
		// Same create-if-empty step as for errors, using the specDefs collection type.
		if (attrDefs[Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName] == null) {
			attrDefs[Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName] = new CAspecDefs(Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName);
		}
		// set this production's base value on the collection attribute
		((CollectionAttribute)attrDefs[Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Same found test as errors: a found type yields myCopy's specDefs, a missing one
			// yields the empty list ConsCell.nil, so no definitions come from an unknown name.
			return ((Boolean)(new common.OriginContext(context.getNode(),null).attrAccessCopy((NQNameLookup)(context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup))).booleanValue()?(((DecoratedNode)context.localDecorated(Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName)).synthesized(Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpec)):(ConsCell.nil);
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(312), Integer.valueOf(2), Integer.valueOf(315), Integer.valueOf(12), Integer.valueOf(10929), Integer.valueOf(11009)); }
		});
		attrDefs = PntName.localAttributes;
		// myCopy is the inherited flowSpecSpec, copied through attrAccessCopy so that this node
		// decorates its own instance with the equations below.
		attrDefs[Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (new common.OriginContext(context.getNode(),null).attrAccessCopy(((NFlowSpec)(context.inherited(Init.silver_compiler_definition_flow_syntax_flowSpecSpec__ON__silver_compiler_definition_flow_syntax_NtName)))));
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(317), Integer.valueOf(2), Integer.valueOf(317), Integer.valueOf(46), Integer.valueOf(11015), Integer.valueOf(11059)); }
		};
		common.Lazy[][] myInhs = PntName.localInheritedAttributes;
		// config for myCopy is passed through unchanged from this node's own inherited config.
		myInhs[Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpec] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtName));
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(318), Integer.valueOf(2), Integer.valueOf(318), Integer.valueOf(29), Integer.valueOf(11062), Integer.valueOf(11089)); }
		};
		// grammarName is passed through unchanged, like config.
		myInhs[Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpec] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtName));
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(319), Integer.valueOf(2), Integer.valueOf(319), Integer.valueOf(39), Integer.valueOf(11092), Integer.valueOf(11129)); }
		};
		// env is passed through unchanged.
		myInhs[Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpec] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtName));
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(320), Integer.valueOf(2), Integer.valueOf(320), Integer.valueOf(23), Integer.valueOf(11132), Integer.valueOf(11153)); }
		};
		// compiledGrammars is passed through unchanged.
		myInhs[Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpec] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_NtName));
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(321), Integer.valueOf(2), Integer.valueOf(321), Integer.valueOf(49), Integer.valueOf(11156), Integer.valueOf(11203)); }
		};
		// flowEnv is passed through unchanged.
		myInhs[Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName][Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpec] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_NtName));
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(322), Integer.valueOf(2), Integer.valueOf(322), Integer.valueOf(31), Integer.valueOf(11206), Integer.valueOf(11235)); }
		};
		// onNt is the typerep of the child's looked-up type scheme, decorated here with no
		// inherited attributes; unlike errors and specDefs, it does not test found first.
		myInhs[Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName][Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpec] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (new common.OriginContext(context.getNode(),null).attrAccessCopy((NType)((Decorable)(new common.OriginContext(context.getNode(),null).attrAccessCopy((NPolyType)(new common.OriginContext(context.getNode(),null).attrAccessCopy((NQNameLookup)(context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)));
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(324), Integer.valueOf(2), Integer.valueOf(324), Integer.valueOf(49), Integer.valueOf(11241), Integer.valueOf(11288)); }
		};
	}
}
