/*
 * Defines the hideBlock doc-comment node, which holds one child, a Hide_t token, kept lazily until
 * first demanded. It defines no attributes of its own and forwards to a configBlockImplicitTrue
 * node. That node is built from synthetic "@config" and "hide" tokens plus two empty whitespace
 * tokens. Instances come from the four chained constructors, the factory, which takes its origin
 * from an OriginContext, the Prodleton's reify, which rebuilds the node from an AST after checking
 * its type, child count and annotations, and constructDirect. duplicate and updateOriginInfo
 * rebuild the node with new origin info but pass on the same child object.
 */
package silver.compiler.extension.doc.core.doclang;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PhideBlock extends NDclCommentBlock {

	// Member variables for children
  public static final int i__G_0 = 0;

	// The grammar name of the children
  public static final String[] childNames = new String[] {
    "_G_0",  };

  /**
   * The single entry is null, so no type name is recorded for the child here.
   */
  public static final String[] childTypes = new String[] {
    null,  };

	// --- Boilerplate to initialize fields for locally bound names
	// --- also exports local attribute access
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_hideBlock;

	/**
	 * All local-attribute tables are sized by the local count from Init and indexed by the same
	 * local key; occurs_local maps that key to the attribute's name.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Static, so every hideBlock instance shares one table of synthesized-attribute definitions,
	 * indexed by the nonterminal's synthesized attribute index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row per child; the row for child 0 is left unset here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * The entry for the only child is -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the unevaluated child as first passed in or, after getChild__G_0 runs, the
	 * forced THide_t value itself.
	 */
	private Object hide;

	// Constructor with all children and annotations passed: permits unique chance (unless false), needs origin info
  public PhideBlock(final NOriginInfo origin, final boolean isUniqueInvocation, final Object hide) {
    // The superclass keeps the origin info and the unique-invocation flag.
    super(origin, isUniqueInvocation);

    // Set the lazy fields for the children (and the lazy field for this node)
    this.hide = hide;

  }

	// Constructor with all children and annotations passed: no unique chance, need origin info
  public PhideBlock(final NOriginInfo origin, final Object hide) {
    this(origin, false, hide);

  }

	// Constructor with all children and annotations passed: has unique chance, no origin info
  public PhideBlock(final boolean isUniqueInvocation, final Object hide) {
    this(null, isUniqueInvocation, hide);
  }

	// Constructor with all children and annotations passed: no unique chance, no origin info
  public PhideBlock(final Object hide) {
    this(null, hide);
  }

  public final THide_t getChild__G_0() {
    // Forces the child and writes the result back into hide, so later calls and getChildLazy see
    // the value and skip evaluation.
    final THide_t result = (THide_t)Util.<silver.compiler.extension.doc.core.doclang.THide_t>demand(hide);
    hide = result;
    return result;
  }

	// When updating annotations, we must be a unique decorated term (node)
  public final PhideBlock updateAnnos(final Object[] annos) {
    // A null array returns this node unchanged; otherwise only an empty array is accepted because
    // the production declares no annotations, and the copy is built without the unique flag.
    assert(isUnique == false);
    if (annos == null) return this;
 // only remaining case
    assert(annos.length == 0);

    return new PhideBlock(origin, hide);
  }

  public String getNameOfChild(final int index) {
    switch(index) {
    case 0 : return "_G_0";
    // Any index other than 0 has no child, so null is returned.
    default : return null;
    }
  }

  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0 : return false;
    // The child is a terminal token, so it is never decorable whatever the index.
    default : return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
    case 0 : return getChild__G_0();
    default : return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
    case 0 : return hide;
    default : return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch(index) {
    // No child has a decoration site, so every index yields null.
    default : return null;
    }
  }

	public final int getNumberOfChildren() {
		return 1;
	};

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    // Always true, so attribute lookups that find no equation fall through to the node built by
    // evalForward.
    return true;
  }

  public Node evalForward(final DecoratedNode context) {
    // The forward gets a fresh construction origin derived from the decorated node, and each token
    // is wrapped in its own thunk so nothing is built until the forward's children are demanded.
    return new PconfigBlockImplicitTrue(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The config token's text is fixed as "@config".
return new TConfig_t(
new StringCatter("@config"),
Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}
}), new Thunk<>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// An empty whitespace token fills the slot that real source text would otherwise occupy.
return new TWhitespace_t(
new StringCatter(""),
Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}
}), new Thunk<>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The identifier token's text is fixed as "hide".
return new TId_t(
new StringCatter("hide"),
Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}
}), new Thunk<>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TWhitespace_t(
new StringCatter(""),
Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}
}), new Thunk<>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})).duplicateForForwarding(context.getNode(), "DclComment.sv:309:16");
  }

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		// Keys must lie in 0..num_local_attrs-1, as for the other local getters below, otherwise
		// the array access throws.
		return localIsForward[key];
	}

	// default
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

  public String getName() { return "silver:compiler:extension:doc:core:doclang:hideBlock"; }

  /**
   * With a redex, the new origin records both this node and the redex along with the notes;
   * without one, only this node is recorded. In both cases the child object is shared, not
   * re-evaluated.
   */
  public NDclCommentBlock duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }

		return new PhideBlock(oi, isUnique, hide);
  }

  public NDclCommentBlock updateOriginInfo(final NOriginInfo oi) {
		// The unique flag and the child are carried over unchanged; only the origin info is
		// replaced.
		return new PhideBlock(oi, isUnique, hide);
  }

  public final TypeRep getType() {
    // The runtime type is the plain nonterminal DclCommentBlock, with no type arguments.
    return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
  }

	/**
	 * Empty because the production defines no attribute equations of its own.
	 */
	static void initProductionAttributeDefinitions() {
	}

  // Prodleton
  public static final RTTIManager.Prodleton<PhideBlock> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PhideBlock> {
    @Override
    public PhideBlock reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and AST values are paired by position, so the two arrays must be the same length.
      assert(annotationNames.length == annotationASTs.length);

      // Grab type information given at runtime, and 'unify with' the actual type
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
      // Fails if the type expected by the caller cannot unify with DclCommentBlock; for example,
      // an expected Expr type would raise the error below.
      if ( !TypeRep.unify(resultType, givenType) ) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
            givenType.toString() + " production silver:compiler:extension:doc:core:doclang:hideBlock AST.");
      }
      // Ensure (correctly) the expected children are present.
      if (childASTs.length != 1) {
        // Exactly one child AST is required; zero or two are rejected before any child is reified.
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:hideBlock expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      // Ensure (correctly) the expected annotations are present.
      final String[] expectedAnnotationNames = new String[] {};
      // The expected name list is empty, so any annotation at all makes the arrays differ and
      // raises an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:hideBlock expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Reify all the children
      Object hide = null;
      try {
        // The child is rebuilt as a Hide_t; a failure is rethrown tagged with the production name,
        // child name "_G_0", child count 1 and index 0.
        hide = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Hide_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:hideBlock", "_G_0", 1, 0, e);
      }
      // The origin records the source AST and the rules and is marked as set from reification.
      return new PhideBlock(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), hide);
    }

    // For direct construction
    @Override
    public PhideBlock constructDirect(final Object[] children, final Object[] annos) {
      // Grab all the children
      int counter = 0;
		// Only children[0] is read; the annotations array is ignored, and the node is built with
		// no origin info.
		final Object hide = children[counter];
		counter++;
      // Grab all the annotations
      counter = 0;
      return new PhideBlock(hide);
    }

    @Override
    public String getName() { return "silver:compiler:extension:doc:core:doclang:hideBlock"; }
    @Override
    public RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() { return NDclCommentBlock.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Hide_t)"; }
    @Override
    public int getChildCount() { return 1; }
    @Override
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PhideBlock> getProdleton() { return prodleton; }

  // Singleton node factory
  public static final NodeFactory<NDclCommentBlock> factory = new Factory();
  public static final class Factory extends NodeFactory<NDclCommentBlock> {
    public final NDclCommentBlock invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is made from the caller's context and the node is never marked unique.
      return new PhideBlock(originCtx.makeNewConstructionOrigin(true),false, children[0]);
    }

    public final AppTypeRep getType() {
      // Encodes the production as a one-argument function type, Hide_t to DclCommentBlock, with no
      // named parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Hide_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
    }

    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:hideBlock";
    }
  }
}
