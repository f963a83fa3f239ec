/*
 * Provides the function that turns a source file into program text by looking at the path's
 * suffix: for ".sv" or ".ag" the contents come back unchanged, for ".sv.md" or ".ag.md" the code
 * blocks are pulled out of the contents and joined with newlines, and any other suffix raises an
 * error naming the path. The static invoke method builds a node from the two string children and
 * decorates it. It then reads the children back through that decorated context. The nested Factory
 * lets the function be called generically with an argument array.
 */
package silver.compiler.driver;

import common.DecoratedNode;
import common.FunctionNode;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.PendsWith;
import silver.core.Perror;
import silver.core.Pimplode;

public final class PtransformFile extends FunctionNode {
/**
 * Child slot indices; they match the cases in getChild/getChildLazy and the
 * childAsIs(0)/childAsIs(1) reads in invoke.
 */
public static final int i_path = 0;
public static final int i_contents = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_transformFile;
  /**
   * Local-attribute tables are sized by a count kept in Init, so all of them share the same index
   * space.
   */
  public static final String[] occurs_local = new String [PtransformFile.num_local_attrs];
  
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [2][];
  public static final boolean[] localDecorable = new boolean[PtransformFile.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy [PtransformFile.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy [PtransformFile.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [PtransformFile.num_local_attrs][];
  
/**
 * One entry per child, -1 for both.
 */
public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[PtransformFile.num_local_attrs];
  
  private Object child_path;
private Object child_contents;
public PtransformFile(final Object c_path , final Object c_contents) {
    super();
    this.child_path = c_path;
    this.child_contents = c_contents;
  }
/**
 * Forces the stored path, which may still be a thunk, and overwrites the field with the result so
 * later calls skip re-evaluation.
 */
public final common.StringCatter getChild_path() {
    common.StringCatter result = (common.StringCatter)common.Util.demand(this.child_path);this.child_path = result;return result;
  }
public final common.StringCatter getChild_contents() {
    common.StringCatter result = (common.StringCatter)common.Util.demand(this.child_contents);this.child_contents = result;return result;
  }
  
  
@Override
  public final String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "path";
case 1: return "contents";
default: return null;
    }
  }
@Override
  public final boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return false;
case 1: return false;
default: return false;
    }
  }
  
@Override
  public final Object getChild(final int i) {
    switch(i) {
      case 0: return this.getChild_path();
case 1: return this.getChild_contents();
default: return null;
    }
  }
@Override
  public final Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.child_path;
case 1: return this.child_contents;
default: return null;
    }
  }
@Override
  public final common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
public final int getNumberOfChildren() {
    return 2;
  }
  
@Override
  public final common.Lazy[] getLocalInheritedAttributes(int att) {
    return PtransformFile.localInheritedAttributes[att];
  }
@Override
  public final common.Lazy[] getChildInheritedAttributes(int c) {
    return PtransformFile.childInheritedAttributes[c];
  }
@Override
  public final boolean isLocalDecorable(int i) {
    return PtransformFile.localDecorable[i];
  }
@Override
  public final common.Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public final common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
@Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  
  @Override
  public final String getName() {
    return "silver:compiler:driver:transformFile";
  }
  
/**
 * Dispatches on the path suffix in the order shown and returns the first match; for "notes.sv.md"
 * the ".sv" and ".ag" tests fail and the ".sv.md" branch runs. Any Throwable, including the one
 * raised by the error branch, is rewrapped with this function's name.
 */
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_path, final Object c_contents) {
try {
    final DecoratedNode context = new PtransformFile(c_path, c_contents).decorate(originCtx);
    
    // The path is passed lazily, so it is only forced inside the suffix test.
    if (PendsWith.invoke(originCtx, new common.StringCatter(".sv"), context.childAsIsLazy(0)).booleanValue())
    return (common.StringCatter)context.childAsIs(1);
    else
    if (PendsWith.invoke(originCtx, new common.StringCatter(".ag"), context.childAsIsLazy(0)).booleanValue())
    return (common.StringCatter)context.childAsIs(1);
    else
    if (PendsWith.invoke(originCtx, new common.StringCatter(".sv.md"), context.childAsIsLazy(0)).booleanValue())
    return Pimplode.invoke(originCtx, new common.StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
      // The extraction gets both path and contents and is wrapped in a thunk, so it runs only when
      // the join forces its list argument.
      return PextractSilverCodeBlocks.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1));
    }}));
    else
    if (PendsWith.invoke(originCtx, new common.StringCatter(".ag.md"), context.childAsIsLazy(0)).booleanValue())
    return Pimplode.invoke(originCtx, new common.StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
      return PextractSilverCodeBlocks.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1));
    }}));
    else
    return (common.StringCatter)common.Util.uncheckedCast(Perror.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
      // Builds "Unknown filetype for " followed by the path through the String semigroup append,
      // lazily, as the message for the error call.
      return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Unknown filetype for "), context.childAsIsLazy(0)}, null);
    }})));
} catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:transformFile", t); }
  }
  /**
   * Shared factory instance used when the function is referenced as a value.
   */
  public static final common.NodeFactory<common.StringCatter> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    public Factory() {}
    @Override
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects children[0] to be the path and children[1] the contents.
      return PtransformFile.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes a two-argument function from String and String to String, built by applying the
      // function type to each argument type and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:driver:transformFile";
    }
  }
}
