/*
 * Builds the expression let newName :: Decorated T with {} = N in e. Here T is the aspectType and
 * N the aspectName synthesized by the decorated ConvAspectLHS, so newName becomes an alias for the
 * aspect's left-hand side inside e. The let node takes one assignment and the body e, which is
 * passed through unchanged as its last child. Each keyword token (::, Decorated, with, =) gets its
 * location the same way: the parsed origin location of the ambient origin when there is one,
 * otherwise a bogus location. Type and name are wrapped in thunks, so aspectLHS is not demanded
 * while the tree is built.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PrefTypeExpr;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.definition.type.syntax.TDecorated_tkwd;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.Pletp;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

/**
 * Wraps an expression in a let that binds the new name to the aspect's left-hand-side name.
 */
public final class PmakeLetExprForTopRenaming {
public PmakeLetExprForTopRenaming() {
    super();
  }





  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext _origin, final Object[] _c, final Object[] _an) {
      // Children arrive in the order newName, aspectLHS, e. Annotations are ignored.
      return PmakeLetExprForTopRenaming.invoke(_origin, _c[0], _c[1], _c[2]);
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:convenienceaspects:makeLetExprForTopRenaming";
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type Name -> Decorated ConvAspectLHS -> Expr -> Expr, matching the three arguments
      // of invoke in order.
      return
         new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Name")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"))
;
    }
  }

  /**
   * aspectLHS must evaluate to a DecoratedNode, because both the type and the name are read from
   * its synthesized attributes. It is demanded separately by each of those two reads.
   */
  public static NExpr invoke(final OriginContext context, final Object newName, final Object aspectLHS, final Object e) {
    try {
    final DecoratedNode topContext = TopNode.singleton;
    return
      new Pletp(((OriginContext)context).makeNewConstructionOrigin(true),
          false,
          new PassignExpr(((OriginContext)context).makeNewConstructionOrigin(true),
            false,
              newName,
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // fromMaybe picks the parsed origin location from the ambient origin when it
                // exists and falls back to bogusLoc otherwise. The three tokens below repeat this
                // computation.
                return new TColonColon_t(new StringCatter("::"),
                       (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(context,
                       new Thunk<Object>(new Thunk.Evaluable<Object>() {
                         @Override
                         public final Object eval() {
                           return PbogusLoc.invoke(context);
                 }
               }),
               new Thunk<Object>(new Thunk.Evaluable<Object>() {
                 @Override
                 public final Object eval() {
                   return PgetParsedOriginLocation.invoke(context,
                     new PambientOrigin(((OriginContext)context).makeNewConstructionOrigin(true), false));
                 
             }})))));
            }
          }),
            new PrefTypeExpr(((OriginContext)context).makeNewConstructionOrigin(true),
              false,
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Type annotation Decorated T with {}: the Decorated keyword, the aspect type,
                  // the with keyword and an inherited set.
                  return new TDecorated_tkwd(new StringCatter("Decorated"),
                       (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(context,
                       new Thunk<Object>(new Thunk.Evaluable<Object>() {
                         @Override
                         public final Object eval() {
                           return PbogusLoc.invoke(context);
                 }
               }),
               new Thunk<Object>(new Thunk.Evaluable<Object>() {
                 @Override
                 public final Object eval() {
                   return PgetParsedOriginLocation.invoke(context,
                     new PambientOrigin(((OriginContext)context).makeNewConstructionOrigin(true), false));
                 
             }})))));
            }
          }),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Reads aspectType from the decorated left-hand side. The cast throws
                // ClassCastException if that value is not a TypeExpr.
                return context.attrAccessCopy(((NTypeExpr)(((DecoratedNode)Util.demand(aspectLHS)).synthesized(Init.silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS))));
              }
            }),
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new TWith_kwd(new StringCatter("with"),
                       (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(context,
                       new Thunk<Object>(new Thunk.Evaluable<Object>() {
                         @Override
                         public final Object eval() {
                           return PbogusLoc.invoke(context);
                 }
               }),
               new Thunk<Object>(new Thunk.Evaluable<Object>() {
                 @Override
                 public final Object eval() {
                   return PgetParsedOriginLocation.invoke(context,
                     new PambientOrigin(((OriginContext)context).makeNewConstructionOrigin(true), false));
                 
             }})))));
            }
          }),
            new PtyperepTypeExpr(((OriginContext)context).makeNewConstructionOrigin(true),
              false,
                new PinhSetType(((OriginContext)context).makeNewConstructionOrigin(true),
                  false,
                  ConsCell.nil
          )))

,
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new TEqual_t(new StringCatter("="),
                       (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(context,
                       new Thunk<Object>(new Thunk.Evaluable<Object>() {
                         @Override
                         public final Object eval() {
                           return PbogusLoc.invoke(context);
                 }
               }),
               new Thunk<Object>(new Thunk.Evaluable<Object>() {
                 @Override
                 public final Object eval() {
                   return PgetParsedOriginLocation.invoke(context,
                     new PambientOrigin(((OriginContext)context).makeNewConstructionOrigin(true), false));
                 
             }})))));
            }
          }),
            new PbaseExpr(((OriginContext)context).makeNewConstructionOrigin(true),
              false,
              new PqNameId(((OriginContext)context).makeNewConstructionOrigin(true),
                false,
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // Reads aspectName from the same decorated left-hand side each time this
                      // thunk is forced.
                      return context.attrAccessCopy(((NName)(((DecoratedNode)Util.demand(aspectLHS)).synthesized(Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS))));
                    }
                }))
            ))
            ,
//Original tree child
            e);
     } catch (Throwable t) {
       // Errors raised while the tree is built are rethrown with this function's name. Thunks
       // forced later fall outside this block.
       throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeLetExprForTopRenaming", t);
     }
  }

}
