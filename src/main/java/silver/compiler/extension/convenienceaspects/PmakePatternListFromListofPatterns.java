/*
 * Converts a list of patterns into a PatternList node by a right fold. Each pattern becomes a
 * patternList_more node holding the pattern, a ',' token and the list built from the remaining
 * patterns. The fold starts from a patternList_nil node. For [p, q] the result is more(p, ',',
 * more(q, ',', nil)), and an empty list yields only the nil node. Comma token locations come from
 * the ambient origin's parsed location, or bogusLoc when there is none.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TComma_t;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

public final class PmakePatternListFromListofPatterns {
public PmakePatternListFromListofPatterns() {
    super();
  }





  public static final NodeFactory<NPatternList> factory = new Factory();
  public static final class Factory extends NodeFactory<NPatternList> {
    @Override
    public final NPatternList invoke(final OriginContext _origin, final Object[] _c, final Object[] _an) {
      // Annotations are ignored, and the only child is the list of patterns.
      return PmakePatternListFromListofPatterns.invoke(_origin, _c[0]);
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:convenienceaspects:makePatternListFromListofPatterns";
    }
    @Override
    public final AppTypeRep getType() {
      // Type [Pattern] -> PatternList.
      return
         new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"))
;
    }
  }

  public static NPatternList invoke(final OriginContext context, final Object l) {
    try {
    final DecoratedNode topContext = TopNode.singleton;
    // foldr applies the step function from the last element back to the first. The nil node built
    // below is the starting value and ends up innermost.
    return
       (NPatternList)(Util.<NPatternList>uncheckedCast(Pfoldr.invoke(context,
      new NodeFactory<NPatternList>() {
        @Override
        public final NPatternList invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
          // children[0] is the current pattern and children[1] the PatternList already built from
          // the patterns after it. Both are wrapped in thunks, so neither is forced here.
          return new PpatternList_more(((OriginContext)context).makeNewConstructionOrigin(true),
            false,
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
              return Util.demandIndex(children, 0);
            }
          }),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // A comma follows every pattern, including the last one before nil. Its location
                // is chosen through fromMaybe like the other generated tokens.
                return new TComma_t(new StringCatter(","),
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
              return Util.demandIndex(children, 1);
            }
          }));
        }
        @Override
        public final String toString(){return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:12:4";}
        @Override
        public final TypeRep getType() {
          return
new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"))
  ;
        }
      }, new PpatternList_nil(((OriginContext)context).makeNewConstructionOrigin(true),
      false), l))

)
;
     } catch (Throwable t) {
       // Failures while the list is built are rethrown with this function's name. Thunks forced
       // later fall outside this block.
       throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makePatternListFromListofPatterns", t);
     }
  }

}
