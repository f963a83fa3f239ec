/*
 * Reads a grammar's stored interface file and turns it into a root spec inside MaybeT over IO. The
 * static invoke decorates a node that holds the grammar name and a list of strings. It then asks
 * PfindInterfaceLocation for a location and builds the file path from that location and the
 * gramPath local. Next it logs the path, reads the bytes and deserializes them as InterfaceItems.
 * A deserialization failure, or a non-empty interfaceErrors list, is printed to stderr and yields
 * the MaybeT empty value; otherwise the items become a PinterfaceRootSpec carrying the found
 * location.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.NInterfaceItems;
import silver.compiler.driver.util.PinterfaceRootSpec;
import silver.core.Isilver_core_Applicative_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Apply_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Bind_silver_core_MaybeT_a0;
import silver.core.Isilver_core_MonadTrans_silver_core_MaybeT;
import silver.core.Isilver_core_Monad_silver_core_IO;
import silver.core.Isilver_core_Plus_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NEither;
import silver.core.NMaybeT;
import silver.core.PapplySecond;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PreadBinaryFile;
import silver.core.Pright;
import silver.reflect.PdeserializeBytes;

public final class PcompileInterface extends FunctionNode {

public static final int i_grammarName = 0;
public static final int i_silverHostGen = 1;
  /**
   * Holds the grammar name either still unforced or already forced; the getter below overwrites it
   * with the forced value, so later reads skip the demand.
   */
  private Object child_grammarName;
  private Object child_silverHostGen;
/**
 * Stores both arguments exactly as given without forcing them; they are evaluated only when a
 * getter or childAsIsLazy reads them.
 */
public PcompileInterface(final Object c_grammarName, final Object c_silverHostGen) {
  super();
  this.child_grammarName = c_grammarName;
  this.child_silverHostGen = c_silverHostGen;
}


/**
 * Forces the child with Util.demand and writes the result back into the field, so later calls
 * demand an already evaluated value instead of re-running the original thunk.
 */
public final StringCatter getChild_grammarName() {
  StringCatter undecChild = (StringCatter) Util.demand(this.child_grammarName);
  this.child_grammarName = undecChild;
  return undecChild;
}
/**
 * Same force-and-cache step as the grammar name getter, applied to the list-of-strings child.
 */
public final ConsCell getChild_silverHostGen() {
  ConsCell undecChild = (ConsCell) Util.demand(this.child_silverHostGen);
  this.child_silverHostGen = undecChild;
  return undecChild;
}


/**
 * The local arrays below are sized by this count and indexed by the Init constants, such as the
 * gramPath index that invoke reads through the decorated context.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_compileInterface;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * One row per child, matching the two children reported by getNumberOfChildren.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * Both entries are -1, one per child, in the same order as the child indices 0 and 1.
 */
public static final int[] childInhContextTypeVars = new int[] {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

public Lazy[] getLocalInheritedAttributes(final int i) {
  return localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
}
public boolean isLocalDecorable(final int i) {
  return localDecorable[i];
}
/**
 * Every index, including ones outside 0 and 1, answers false: the children are a string and a
 * list, and neither is decorated as a tree.
 */
public boolean isChildDecorable(final int i) {
  switch (i) {
  case 0: return false;
  case 1: return false;
  default: return false;
  }
}
public Lazy getLocal(final int i) {
  return localAttributes[i];
}
public Lazy getLocalDecSite(final int i) {
  return localDecSites[i];
}
/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int i) {
  switch (i) {
  default: return null;
  }
}
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}
/**
 * Forcing accessor: indices 0 and 1 go through the caching getters, and any other index yields
 * null rather than throwing.
 */
public Object getChild(final int i) {
  switch (i) {
  case 0: return this.getChild_grammarName();
  case 1: return this.getChild_silverHostGen();
  default: return null;
  }
}

/**
 * Unlike getChild, this returns the stored field without forcing it, so the result may be a thunk
 * or a value already cached by a getter.
 */
public Object getChildLazy(final int i) {
  switch (i) {
  case 0: return this.child_grammarName;
  case 1: return this.child_silverHostGen;
  default: return null;
  }
}
public String getNameOfChild(final int i) {
  switch (i) {
  case 0: return "grammarName";
  case 1: return "silverHostGen";
  default: return null;
  }
}
public final int getNumberOfChildren() {
  return 2;
}

public String getName() { return "silver:compiler:driver:compileInterface"; }

/**
 * Builds the whole lookup as one MaybeT IO action made from nested binds; the node is decorated
 * first so the body can read the gramPath local and the children through that context.
 */
public static NMaybeT invoke(final OriginContext originCtx, final Object c_grammarName, final Object c_silverHostGen) {
  try {
  PcompileInterface n = new PcompileInterface(c_grammarName, c_silverHostGen);
  // The context is created eagerly, before any thunk runs, and every lambda below captures it;
  // both the gramPath local and the grammar name child are read from it.
  final DecoratedNode context = n.decorate(originCtx);
  // Outer bind: its first argument is the location-finding action, and its second is the lambda
  // that receives the found location. If finding fails, MaybeT bind stops there and the lambda
  // never runs.
  return (NMaybeT)((NodeFactory)Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return PfindInterfaceLocation.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_CompileInterface_sv_14_8_gramPath__ON__silver_compiler_driver_compileInterface), context.childAsIsLazy(i_silverHostGen));
  }}), new NodeFactory<NMaybeT>() {
  // locationArgs[0] is the location string produced by PfindInterfaceLocation; it is used for the
  // file path and again for the final root spec.
  public final NMaybeT invoke(final OriginContext originCtx, final Object[] locationArgs, final Object[] namedArgs) {
    return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
// The file path is shared by the log line and the read. For example, location "out/" and gramPath
// "a/b/" give "out/src/a/b/Silver.svi". append inserts no separator, so the pieces are joined
// exactly as given.
final Thunk<StringCatter> file = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return Util.demandIndex(locationArgs, 0);
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("src/"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_compiler_driver_CompileInterface_sv_14_8_gramPath__ON__silver_compiler_driver_compileInterface), new StringCatter("Silver.svi")}, null);
}})}, null);
}})}, null);
}});
    // applySecond runs the logging action for its effect, discards its result and continues with
    // the read. lift turns the IO println into a MaybeT step that always succeeds, so logging
    // cannot end the chain.
    return (NMaybeT)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return Peprintln.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    // The message reads "Found ", then the grammar name, then a newline and tab, then the path in
    // brackets.
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Found "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(i_grammarName), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("\n\t["), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {file, new StringCatter("]")}, null);
}})}, null);
}})}, null);
}})}, null);
  }}));
  }})}, null);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    // Inner bind: lifts the binary file read into MaybeT and passes the bytes to the next lambda
    // as bytesArgs[0].
    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new PreadBinaryFile(false, file)}, null);
  }}), new NodeFactory<NMaybeT>() {
  public final NMaybeT invoke(final OriginContext originCtx, final Object[] bytesArgs, final Object[] namedArgs) {
    return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
// ir is an Either: Left carries an error message, and Right carries the decoded InterfaceItems.
// The BaseTypeRep tells deserializeBytes which type to decode the bytes into.
final Thunk<NEither> ir = new Thunk<NEither>(new Thunk.Evaluable<NEither>() { public final NEither eval() {
return PdeserializeBytes.invoke(originCtx, new BaseTypeRep("silver:compiler:driver:util:InterfaceItems"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return Util.demandIndex(bytesArgs, 0);
}}));
}});
    return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
final Thunk<NEither> matchExpr = new Thunk<NEither>(new Thunk.Evaluable<NEither>() { public final NEither eval() {
return (NEither)ir.eval();
}});
    return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
// matchFail raises an error naming the source position; the Left and Right checks below cover the
// other cases, so it is reached only for any other Either value.
final Thunk<NMaybeT> matchFail = new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
return (NMaybeT)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:driver:CompileInterface.sv:27:4\n")));
}});

// The interface file is used only if it deserializes without errors; otherwise the grammar is parsed again.
return new PatternLazy<NEither, NMaybeT>() {

	public final NMaybeT eval (final DecoratedNode context, 
		final NEither scrutineeIter) {
		final NEither scrutineeNode = scrutineeIter;
		// Left branch: the message from deserializeBytes is printed between a failure heading and
		// a recovery note.
		if (scrutineeNode instanceof Pleft) {
final Thunk<StringCatter> pvMsg = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
return (StringCatter)Util.uncheckedCast(((Pleft)scrutineeNode).getChild_value());
}});
    return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
    new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
    return (NMaybeT)matchFail.eval();
    }});
    return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
final Thunk<StringCatter> msg = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
return (StringCatter)pvMsg.eval();
}});
    // After printing, the second action is MaybeT empty, so the whole result is empty and the
    // caller gets no root spec.
    return (NMaybeT)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return Peprintln.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("\n\tFailed to deserialize interface file!\n"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {msg, new StringCatter("\n\tRecovering by parsing grammar....")}, null);
}})}, null);
  }}));
  }})}, null);
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return Util.uncheckedCast(new Isilver_core_Plus_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_empty());
}})));
}}).eval();
}}).eval();
		}
// Right branch: the decoded items still have to pass the interfaceErrors check before they are
// used.
if (scrutineeNode instanceof Pright) {
final Thunk<NInterfaceItems> pvI = new Thunk<NInterfaceItems>(new Thunk.Evaluable<NInterfaceItems>() { public final NInterfaceItems eval() {
return (NInterfaceItems)Util.uncheckedCast(((Pright)scrutineeNode).getChild_value());
}});
    return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
    new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
    return (NMaybeT)matchFail.eval();
    }});
    // The condition decorates the items with no inherited attributes and tests whether the
    // synthesized interfaceErrors list is non-empty.
    return ((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<NInterfaceItems> i = new Thunk<NInterfaceItems>(new Thunk.Evaluable<NInterfaceItems>() { public final NInterfaceItems eval() {
return (NInterfaceItems)pvI.eval();
}});
    return !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return ((Decorable)i.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
}}));
  }}).eval()).booleanValue() ? (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
final Thunk<NInterfaceItems> i = new Thunk<NInterfaceItems>(new Thunk.Evaluable<NInterfaceItems>() { public final NInterfaceItems eval() {
return (NInterfaceItems)pvI.eval();
}});
    // The error branch decorates the items again to read the same list for the message, rather
    // than reusing the decoration from the condition.
    return (NMaybeT)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return Peprintln.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("\n\tErrors unpacking interface file:\n  "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    // Joins the error messages with a newline and two spaces, e.g. ["e1","e2"] becomes "e1\n  e2",
    // which lines up with the indent after the heading.
    return Pimplode.invoke(originCtx, new StringCatter("\n  "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return ((Decorable)i.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
}}));
}}), new StringCatter("\n\tRecovering by parsing grammar....")}, null);
}})}, null);
  }}));
  }})}, null);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    // As in the Left branch, the action ends in empty, so items with errors are never returned.
    return Util.uncheckedCast(new Isilver_core_Plus_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_empty());
  }})));
  }}).eval() : (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
final Thunk<NInterfaceItems> i = new Thunk<NInterfaceItems>(new Thunk.Evaluable<NInterfaceItems>() { public final NInterfaceItems eval() {
return (NInterfaceItems)pvI.eval();
}});
    // Only success path: pure wraps a PinterfaceRootSpec built from the items, Pjust of the found
    // location and Pnothing.
    return (NMaybeT)((NodeFactory)Util.uncheckedCast(new Isilver_core_Applicative_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_pure())).invoke(originCtx, new Object[] {new PinterfaceRootSpec(false, i, new Pjust(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return Util.demandIndex(locationArgs, 0);
}})), Pnothing.singleton)}, null);
  }}).eval();
}}).eval();
		}
 return (NMaybeT)matchFail.eval();
}
}.eval(context, (NEither)matchExpr.eval()); 
}}).eval();
}}).eval();
}}).eval();
  }
  // Runtime type of the bytes lambda: a ByteArray to MaybeT IO RootSpec.
  public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:ByteArray")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec"))); }
  public final String toString() { return "lambda at silver:compiler:driver:CompileInterface.sv:23:4"; }
  }}, null);
  }})));
  }}).eval();
  }
  // Runtime type of the location lambda: a String to MaybeT IO RootSpec.
  public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec"))); }
  public final String toString() { return "lambda at silver:compiler:driver:CompileInterface.sv:18:4"; }
  }}, null);
} catch (Throwable t) {
// Wraps any Throwable raised inside invoke with the function's name, keeping the original as the
// cause.
throw new TraceException("Error while evaluating function silver:compiler:driver:compileInterface", t);
}
}
/**
 * Shared factory instance, so callers can apply the function to an argument array instead of
 * calling invoke directly.
 */
public static final NodeFactory<NMaybeT> factory = new Factory();

public static final class Factory extends NodeFactory<NMaybeT> {

public Factory() {}

/**
 * args[0] is the grammar name and args[1] is the list. The length is not checked, so a shorter
 * array throws ArrayIndexOutOfBoundsException, and named arguments are ignored.
 */
public final NMaybeT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
  return PcompileInterface.invoke(originCtx, args[0], args[1]);
}

public final AppTypeRep getType() {
  // Describes the two-argument function type: String, then a list of String, returning MaybeT IO
  // RootSpec.
  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
}

public final String toString() {
  return "silver:compiler:driver:compileInterface";
}

}}
