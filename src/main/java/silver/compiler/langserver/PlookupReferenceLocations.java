/*
 * Finds the locations that refer to the declaration found at a given file position. The file name
 * is looked up in decls, and lookupPos narrows that result using line and col to pairs whose
 * second part is a declaration. Each declaration is turned into an id by makeRefId, the id is
 * looked up in refs, and each (String, Location) pair found there becomes a Location via
 * updateLocPath. flatMap under the list monoid joins the per-declaration lists into one list.
 * Every lookup sits in a thunk, so none runs until flatMap demands its list argument.
 */
package silver.compiler.langserver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NLocation;
import silver.core.PflatMap;
import silver.util.treemap.Plookup;

public final class PlookupReferenceLocations {

  /**
   * fullName is not text but the index of the synthesized attribute read from each declaration,
   * and it is passed unchanged to makeRefId. fileName, line and col select entries from decls, and
   * refs is keyed by reference id. Any Throwable raised while this body evaluates is rethrown as a
   * TraceException naming this function.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final int fullName, final Object fileName, final Object line, final Object col, final Object decls, final Object refs) {

    final DecoratedNode context = TopNode.singleton;
    try {
    // The list Plus instance wrapped as a Monoid gives flatMap its concatenation, so location
    // lists are appended in the order lookupPos returns the declaration pairs.
    return (ConsCell) Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
      // args[0] is one (Decorated RootSpec, declaration) pair from lookupPos, and only its second
      // component is used below.
      public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Each (String, Location) pair stored in refs under the declaration's id is mapped to one
        // Location.
        return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NLocation>() {
          public final NLocation invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
            // updateLocPath gets the pair's String first component and its Location second
            // component, each deferred in its own thunk.
            return PupdateLocPath.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd());
              }
            }));
          }
          // Describes this lambda as a one-argument function from Pair(String, Location) to
          // Location.
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location"))), new BaseTypeRep("silver:core:Location"));
          }
          public final String toString() {
            return "lambda at silver:compiler:langserver:ReferenceLocations.sv:369:8";
          }
        }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The key is the string built by makeRefId, so refs must be keyed in that
            // fullName@grammar@location form for any entry to match.
            return Plookup.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The two nulls fill makeRefId's grammar and location parameters, which its invoke
                // does not read; the name, grammar and location in the id all come from the
                // declaration itself.
                return PmakeRefId.invoke(originCtx, null, null, fullName, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return ((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd();
                  }
                }));
              }
            }), refs);
          }
        })}, null);
      }
      public final TypeRep getType() {
        new VarTypeRep();
        // b77078 stands for the declaration type, left generic here, and the lambda returns a list
        // of Location.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("b77078"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Location")));
      }
      public final String toString() {
        return "lambda at silver:compiler:langserver:ReferenceLocations.sv:368:10";
      }
    }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // lookupPos receives line, col and the value stored for fileName in decls, and yields the
        // pairs that flatMap walks.
        return PlookupPos.invoke(originCtx, line, col, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Plookup.invoke(originCtx, fileName, decls);
          }
        }));
      }
    })));
    } catch (final Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:langserver:lookupReferenceLocations", t);
    }
  }

  /**
   * Fixes the grammar, location and attribute index so the five remaining arguments can be
   * supplied later as an array.
   */
  public static final NodeFactory<ConsCell> getFactory(final Object sourceGrammar, final Object sourceLocation, final int fullName) {
    return new Factory(sourceGrammar, sourceLocation, fullName);
  }

  public static final class Factory extends NodeFactory<ConsCell> {
    public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
    public final Object d_silver_compiler_definition_env_sourceLocation_a0;
    public final int d_silver_compiler_definition_env_fullName_a0;
    public Factory(final Object sourceGrammar, final Object sourceLocation, final int fullName) {
      super();
      this.d_silver_compiler_definition_env_sourceGrammar_a0 = sourceGrammar;
      this.d_silver_compiler_definition_env_sourceLocation_a0 = sourceLocation;
      this.d_silver_compiler_definition_env_fullName_a0 = fullName;
    }
    /**
     * children must hold fileName, line, col, decls and refs in that order; an array shorter than
     * five throws ArrayIndexOutOfBoundsException before invoke is reached.
     */
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PlookupReferenceLocations.invoke(originCtx, d_silver_compiler_definition_env_sourceGrammar_a0, d_silver_compiler_definition_env_sourceLocation_a0, d_silver_compiler_definition_env_fullName_a0, children[0], children[1], children[2], children[3], children[4]);
    }
    public final AppTypeRep getType() {
      // A fresh variable stands for the declaration type inside decls, so each call to getType
      // gets its own unrelated variable.
      final VarTypeRep freshTypeVar_77078 = new VarTypeRep();
      // Five arguments: String file name, Integer line, Integer col, decls mapping String to
      // (Location, (Decorated RootSpec, declaration)), and refs mapping String to (String,
      // Location); the result is a list of Location.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), freshTypeVar_77078)))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Location")));
    }
    public final String toString() {
      return "silver:compiler:langserver:lookupReferenceLocations";
    }
  }
}
