/*
 * Builds a string from a value followed by the documents of its origin-info chain. invoke forms a
 * list whose head is the generic pretty-print of the argument and whose tail maps each OriginInfo
 * from PgetOriginInfoChain to its pp attribute. It joins that list with PppImplode and renders the
 * resulting Document with the Document Show instance's show member. Each part is passed as a
 * thunk, so the chain and the documents are built only when show demands them.
 */
package silver.langutil;

public final class PshowOriginInfoChain {

public static common.StringCatter invoke(final common.OriginContext originCtx, final Object arg) {
  final common.DecoratedNode context = common.TopNode.singleton;
try {
// The show member receives two positional arguments, the integer 80 and the document thunk, and a
// null named-argument array.
return ((common.StringCatter)((common.NodeFactory<common.StringCatter>)common.Util.<common.NodeFactory<common.StringCatter>>uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(originCtx, new Object[] {Integer.valueOf(80), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
      // PppImplode is given a separator and the document list. The separator is the Document
      // instance's pp of a line document followed by the text " -> ".
      return silver.langutil.pp.PppImplode.invoke(originCtx, new silver.langutil.pp.Pcat(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {silver.langutil.pp.Pline.singleton}, null);
        }
      }), new silver.langutil.pp.Ptext(false, new common.StringCatter(" -> "))), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return silver.langutil.reflect.PgenericPP.invoke(originCtx, arg);
        }
      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Each OriginInfo is demanded from the argument array and its pp synthesized attribute
          // is returned as the element's document; getType and toString only describe the lambda.
          return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<silver.langutil.pp.NDocument>() {
            public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] silver_core_map_args, final Object[] silver_core_map_named) {
              return ((silver.langutil.pp.NDocument)((silver.core.NOriginInfo)common.Util.demandIndex(silver_core_map_args, 0)).synthesized(silver.langutil.Init.silver_langutil_pp__ON__silver_core_OriginInfo));
            }
            public final common.TypeRep getType() {
              return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:core:OriginInfo")), new common.BaseTypeRep("silver:langutil:pp:Document"));
            }
            public final String toString() {
              return "lambda at silver:langutil:Origins.sv:145:62";
            }
          }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The chain is read from the same arg that is printed at the head of the list.
              return silver.core.PgetOriginInfoChain.invoke(originCtx, arg);
            }
          })}, null);
        }
      })));
    }
  })}, null));
} catch (Throwable t) {
  // Any failure while printing or building the chain is wrapped so that the trace names this
  // function.
  throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:showOriginInfoChain", t);
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() {}
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
  return PshowOriginInfoChain.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
  final common.TypeRep _vt = new common.VarTypeRep();
  // A fresh type variable makes the declared type polymorphic, from any argument type to String.
  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), _vt), new common.BaseTypeRep("String"));
}
public final String toString() {
  return "silver:langutil:showOriginInfoChain";
}
}
}
