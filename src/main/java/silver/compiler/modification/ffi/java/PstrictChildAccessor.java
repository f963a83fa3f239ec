/*
 * Translates a strict parameter of a foreign function into a Java expression that demands the
 * child value with its translated type as the generic argument. invoke wraps the signature element
 * in a node with one child so it can be decorated. It reads the element's typerep, which is
 * decorated to get transType, and its childRefElem, then joins them with fixed text. The static
 * tables hold the node's child and local attribute layout, which the accessor methods serve by
 * index.
 */
package silver.compiler.modification.ffi.java;

public final class PstrictChildAccessor extends common.FunctionNode {
/**
 * Index of the only child, used by every switch and table lookup below.
 */
public static final int i_ns = 0;





/**
 * The number of locals comes from Init, and every local table below is sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_ffi_java_strictChildAccessor;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static {
  // Inherited-attribute slots for the child are sized by NNamedSignatureElement.num_inh_attrs.
  // Nothing fills them here, so the entries stay null.
  childInheritedAttributes[i_ns] = new common.Lazy[silver.compiler.definition.env.NNamedSignatureElement.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * The value may be an unforced thunk until getChild_ns first demands it.
 */
private Object  ns;

public PstrictChildAccessor(final Object  ns) {
  super();
  this.ns = ns;
}

public final silver.compiler.definition.env.NNamedSignatureElement getChild_ns() {
  // The demanded value replaces the stored one, so the thunk is forced at most once and later
  // calls return the cached element.
  final silver.compiler.definition.env.NNamedSignatureElement result = (silver.compiler.definition.env.NNamedSignatureElement) common.Util.demand(this.ns);
  this.ns = result;
  return result;
}

public String getNameOfChild(final int index) {
  switch(index) {
  case i_ns:
    return "ns";
  // Any index other than i_ns has no child and yields null, the same as in the switches below.
  default: return null;
  }
}
public boolean isChildDecorable(final int index) {
  switch(index) {
  case i_ns:
    return true;
  default: return false;
  }
}
public Object getChild(final int index) {
  switch(index) {
  case i_ns:
    return this.getChild_ns();
  default: return null;
  }
}
/**
 * Unlike getChild, this returns the stored value as is, possibly still unforced.
 */
public Object getChildLazy(final int index) {
  switch(index) {
  case i_ns:
    return this.ns;
  default: return null;
  }
}
/**
 * No child has a decoration site, so every index gives null.
 */
public common.Lazy getChildDecSite(final int index) {
  switch(index) {
  default: return null;
  }
}
public  final int getNumberOfChildren() { return 1; }
public  common.Lazy[] getLocalInheritedAttributes(final int index) {
  return localInheritedAttributes[index];
}
public  common.Lazy[] getChildInheritedAttributes(final int index) {
  return childInheritedAttributes[index];
}
public  boolean isLocalDecorable(final int index) {
  return localDecorable[index];
}
public  common.Lazy getLocal(final int index) {
  return localAttributes[index];
}
public  common.Lazy getLocalDecSite(final int index) {
  return localDecSites[index];
}
public  final int getNumberOfLocalAttrs() { return num_local_attrs; }
public  final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public String getName() { return "silver:compiler:modification:ffi:java:strictChildAccessor"; }
// Builds the Java expression "common.Util.<T>demand(child)" for a strict child.
public static  common.StringCatter  invoke(final common.OriginContext originCtx, final Object  _call_ns) {
      try {
        // The node is decorated here so the child can be reached as a decorated node through
        // context.
        final common.DecoratedNode context = new PstrictChildAccessor(_call_ns).decorate(originCtx);

        return (common.StringCatter)(((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[] {new common.StringCatter("common.Util.<"), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

        public final Object eval() {
          return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[] {(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                public final Object eval() {
                  // The child's typerep is copied through attrAccessCopy, decorated with no
                  // inherited attributes, and its transType supplies the text between "<" and ">".
                  return ((common.Decorable)(originCtx.attrAccessCopy((silver.compiler.definition.type.NType)(context.childDecorated(i_ns).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
          }})), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

            public final Object eval() {
              return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[] {new common.StringCatter(">demand("), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                    public final Object eval() {
                      // childRefElem is passed as a lazy synthesized value, so it is computed only
                      // when the joined string is forced.
                      return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_ns,silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_childRefElem__ON__silver_compiler_definition_env_NamedSignatureElement), new common.StringCatter(")")}, null);
                }}))}, null);
            }}))}, null);
        }}))}, null));}
        catch (final Throwable t) {
          // Failures are rethrown inside a TraceException naming this function.
          throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:ffi:java:strictChildAccessor", t);
        }
}

public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() {}
public final common.StringCatter invoke(final common.OriginContext originCtx,final Object[] a,final Object[] ankeys) {
  // Only a[0], the signature element, is used. Annotation arguments are ignored.
  return PstrictChildAccessor.invoke(originCtx, a[0]);
}
public final common.AppTypeRep getType(){
  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
}
public final String toString() {
  return "silver:compiler:modification:ffi:java:strictChildAccessor";
}
}}
