/*
 * Builds a Copper terminal grammar element from fifteen argument values and describes that
 * function to the runtime. The static invoke forces each argument through Util.demand, turns
 * string values into Java strings and list values into collections, and hands them to
 * CopperUtil.makeTerminal. The nested Factory forwards a positional children array to invoke and
 * reports the function's curried type. Instances hold the same fifteen arguments as given,
 * possibly unforced, and force each one only when its getter is first asked, caching the forced
 * value in place. Child lookups and local-attribute lookups are keyed by the index constants
 * declared beside each field.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.CopperUtil;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;
import common.javainterop.ConsCellCollection;

import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.CopperElementReference;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Regex;

import silver.core.NLocation;

public final class Pterminal_ extends FunctionNode {

public static final int i_sourceGrammar = 0;
/**
 * Forces the stored argument and writes the result back into the field, so later calls and
 * getChildLazy see the forced value rather than the original. The cast throws ClassCastException
 * if the argument does not yield a StringCatter; every other typed getter below follows this same
 * pattern.
 */
public final StringCatter getChild_sourceGrammar() {
  StringCatter result = (StringCatter) Util.demand(sourceGrammar);
  sourceGrammar = result;
  return result;
}
private Object sourceGrammar;

public static final int i_location = 1;
public final NLocation getChild_location() {
  NLocation result = (NLocation) Util.demand(location);
  location = result;
  return result;
}
private Object location;

public static final int i_id = 2;
public final StringCatter getChild_id() {
  StringCatter result = (StringCatter) Util.demand(id);
  id = result;
  return result;
}
private Object id;

public static final int i_pp = 3;
public final StringCatter getChild_pp() {
  StringCatter result = (StringCatter) Util.demand(pp);
  pp = result;
  return result;
}
private Object pp;

public static final int i_regex = 4;
/**
 * Returned without a cast, unlike most getters; invoke is where the forced value is cast to a
 * Copper Regex.
 */
public final Object getChild_regex() {
  Object result = Util.demand(regex);
  regex = result;
  return result;
}

private Object regex;

public static final int i_hasPrecedence = 5;
/**
 * Only decides whether the precedence argument is used at all; see invoke.
 */
public final Boolean getChild_hasPrecedence() {
  Boolean result = (Boolean) Util.demand(hasPrecedence);
  hasPrecedence = result;
  return result;
}
private Object hasPrecedence;

public static final int i_precedence_ = 6;
/**
 * Reads the field named precedence even though its index constant and getter carry a trailing
 * underscore; getChild and getChildLazy both map i_precedence_ onto this field.
 */
public final Integer getChild_precedence_() {
  Integer result = (Integer) Util.demand(precedence);
  precedence = result;
  return result;
}
private Object precedence;

public static final int i_associativity = 7;
public final StringCatter getChild_associativity() {
  StringCatter result = (StringCatter) Util.demand(associativity);
  associativity = result;
  return result;
}
private Object associativity;

public static final int i_type_ = 8;
public final StringCatter getChild_type_() {
  StringCatter result = (StringCatter) Util.demand(type);
  type = result;
  return result;
}
private Object type;

public static final int i_code = 9;
public final StringCatter getChild_code() {
  StringCatter result = (StringCatter) Util.demand(code);
  code = result;
  return result;
}
private Object code;

public static final int i_classes_ = 10;
public final ConsCell getChild_classes_() {
  ConsCell result = (ConsCell) Util.demand(classes);
  classes = result;
  return result;
}
private Object classes;

public static final int i_hasPrefix = 11;
public final Boolean getChild_hasPrefix() {
  Boolean result = (Boolean) Util.demand(hasPrefix);
  hasPrefix = result;
  return result;
}
private Object hasPrefix;

public static final int i_prefix_ = 12;
/**
 * Like regex, returned without a cast; invoke casts it to CopperElementReference, and only when
 * hasPrefix is true.
 */
public final Object getChild_prefix_() {
  Object result = Util.demand(prefix);
  prefix = result;
  return result;
}

private Object prefix;

public static final int i_submits_ = 13;
public final ConsCell getChild_submits_() {
  ConsCell result = (ConsCell) Util.demand(submits);
  submits = result;
  return result;
}
private Object submits;

public static final int i_dominates_ = 14;
public final ConsCell getChild_dominates_() {
  ConsCell result = (ConsCell) Util.demand(dominates);
  dominates = result;
  return result;
}
private Object dominates;

/**
 * Count of local attributes, taken from Init; every local-attribute array below is sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_terminal_;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Stores each argument as given, without forcing it; the parameter order matches the i_ index
 * constants and the Factory's children array.
 */
public Pterminal_(final Object c_sourceGrammar, final Object c_location, final Object c_id, final Object c_pp, final Object c_regex, final Object c_hasPrecedence, final Object c_precedence_, final Object c_associativity, final Object c_type_, final Object c_code, final Object c_classes_, final Object c_hasPrefix, final Object c_prefix_, final Object c_submits_, final Object c_dominates_)
{
  this.sourceGrammar = c_sourceGrammar;
  this.location = c_location;
  this.id = c_id;
  this.pp = c_pp;
  this.regex = c_regex;
  this.hasPrecedence = c_hasPrecedence;
  this.precedence = c_precedence_;
  this.associativity = c_associativity;
  this.type = c_type_;
  this.code = c_code;
  this.classes = c_classes_;
  this.hasPrefix = c_hasPrefix;
  this.prefix = c_prefix_;
  this.submits = c_submits_;
  this.dominates = c_dominates_;
}

@Override
public final int getNumberOfChildren() {
  // Must agree with the index constants 0 to 14 and with the sizes of childInheritedAttributes and
  // childInhContextTypeVars.
  return 15;
}

@Override
public String getNameOfChild(final int i) {
  // Indexes outside 0 to 14 get null rather than an exception.
  switch (i) {
    case i_sourceGrammar: return "sourceGrammar";
    case i_location: return "location";
    case i_id: return "id";
    case i_pp: return "pp";
    case i_regex: return "regex";
    case i_hasPrecedence: return "hasPrecedence";
    case i_precedence_: return "precedence_";
    case i_associativity: return "associativity";
    case i_type_: return "type_";
    case i_code: return "code";
    case i_classes_: return "classes_";
    case i_hasPrefix: return "hasPrefix";
    case i_prefix_: return "prefix_";
    case i_submits_: return "submits_";
    case i_dominates_: return "dominates_";
    default: return null;
  }
}

@Override
public boolean isChildDecorable(final int i) {
  // Every listed child, and any other index, reports false, so no child of this node is decorable.
  switch (i) {
    case i_sourceGrammar: return false;
    case i_location: return false;
    case i_id: return false;
    case i_pp: return false;
    case i_regex: return false;
    case i_hasPrecedence: return false;
    case i_precedence_: return false;
    case i_associativity: return false;
    case i_type_: return false;
    case i_code: return false;
    case i_classes_: return false;
    case i_hasPrefix: return false;
    case i_prefix_: return false;
    case i_submits_: return false;
    case i_dominates_: return false;
    default: return false;
  }
}

@Override
public Object getChild(final int i) {
  // Goes through the caching getters, so asking for a child forces it and fixes the forced value
  // in the node.
  switch (i) {
    case i_sourceGrammar: return getChild_sourceGrammar();
    case i_location: return getChild_location();
    case i_id: return getChild_id();
    case i_pp: return getChild_pp();
    case i_regex: return getChild_regex();
    case i_hasPrecedence: return getChild_hasPrecedence();
    case i_precedence_: return getChild_precedence_();
    case i_associativity: return getChild_associativity();
    case i_type_: return getChild_type_();
    case i_code: return getChild_code();
    case i_classes_: return getChild_classes_();
    case i_hasPrefix: return getChild_hasPrefix();
    case i_prefix_: return getChild_prefix_();
    case i_submits_: return getChild_submits_();
    case i_dominates_: return getChild_dominates_();
    default: return null;
  }
}

@Override
public Object getChildLazy(final int i) {
  // Returns the raw field without forcing it: before getChild or a getter runs, this is whatever
  // the constructor got; afterwards it is the cached forced value.
  switch (i) {
    case i_sourceGrammar: return sourceGrammar;
    case i_location: return location;
    case i_id: return id;
    case i_pp: return pp;
    case i_regex: return regex;
    case i_hasPrecedence: return hasPrecedence;
    case i_precedence_: return precedence;
    case i_associativity: return associativity;
    case i_type_: return type;
    case i_code: return code;
    case i_classes_: return classes;
    case i_hasPrefix: return hasPrefix;
    case i_prefix_: return prefix;
    case i_submits_: return submits;
    case i_dominates_: return dominates;
    default: return null;
  }
}

@Override
public Lazy getChildDecSite(final int i) {
  // With only a default case, every index yields null.
  switch (i) {
    default: return null;
  }
}

/**
 * Static and shared by all instances; one slot per child, each inner array left null here.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[15][];

/**
 * One entry per child, all -1.
 */
public static final int childInhContextTypeVars[] = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

public static final boolean localDecorable[] = new boolean[num_local_attrs];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final int localInhContextTypeVars[] = new int[num_local_attrs];

@Override
public Lazy[] getLocalInheritedAttributes(int key) {
  // Each local lookup indexes a static array directly, so a key outside 0 to num_local_attrs minus
  // one throws ArrayIndexOutOfBoundsException.
  return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(int key) {
  return childInheritedAttributes[key];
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
public final String getNameOfLocalAttr(int key) {
  return occurs_local[key];
}

@Override
public String getName() {
  return "silver:compiler:definition:concrete_syntax:copper:terminal_";
}

/**
 * Computes the terminal directly from its arguments; it neither builds nor reads a Pterminal_
 * instance. The arguments are forced here rather than lazily. Precedence and prefix are forced
 * only when their flags are true, and null is passed otherwise. For example, with hasPrecedence
 * false, null goes to makeTerminal and precedence_ is never forced, whatever it holds. The three
 * lists are wrapped in ConsCellCollection.
 */
public static Object invoke(final OriginContext originCtx, final Object c_sourceGrammar, final Object c_location, final Object c_id, final Object c_pp, final Object c_regex, final Object c_hasPrecedence, final Object c_precedence_, final Object c_associativity, final Object c_type_, final Object c_code, final Object c_classes_, final Object c_hasPrefix, final Object c_prefix_, final Object c_submits_, final Object c_dominates_) {
  try {
  return
    CopperUtil.makeTerminal(
        ((StringCatter)Util.demand(c_sourceGrammar)).toString(),
        (NLocation)Util.demand(c_location),
        ((StringCatter)Util.demand(c_id)).toString(),
        ((StringCatter)Util.demand(c_pp)).toString(),
        (Regex)Util.demand(c_regex),
        ((java.lang.Boolean)Util.demand(c_hasPrecedence)).booleanValue() ? (java.lang.Integer)Util.demand(c_precedence_) : null,
        ((StringCatter)Util.demand(c_associativity)).toString(),
        ((StringCatter)Util.demand(c_type_)).toString(),
        ((StringCatter)Util.demand(c_code)).toString(),
        new ConsCellCollection<CopperElementReference>((ConsCell)Util.demand(c_classes_)),
        ((java.lang.Boolean)Util.demand(c_hasPrefix)).booleanValue() ? (CopperElementReference)Util.demand(c_prefix_) : null,
        new ConsCellCollection<CopperElementReference>((ConsCell)Util.demand(c_submits_)),
        new ConsCellCollection<CopperElementReference>((ConsCell)Util.demand(c_dominates_))
      );
  } catch (Throwable t) {
    // Any failure, whether a failed cast or an error while forcing an argument, is rethrown as a
    // TraceException naming this function, with the original as its cause.
    throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:terminal_", t);
  }
}

/**
 * Single shared factory instance that calls this function by position.
 */
public static final NodeFactory<Object> factory = new Factory();

public static final class Factory extends NodeFactory<Object> {
  @Override
  public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Children are read by position 0 to 14, in the same order as the index constants. An array
    // shorter than 15 throws ArrayIndexOutOfBoundsException.
    return Pterminal_.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11], children[12], children[13], children[14]);
  }

  @Override
  public final AppTypeRep getType() {
    // Builds the curried type by applying a 15-argument function type to each parameter type in
    // turn. The innermost application supplies String for sourceGrammar and the next supplies
    // Location, continuing out to the three ElementReference lists. The outermost application
    // supplies the result type, GrammarElement.
    return new AppTypeRep(
      new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new AppTypeRep(
                  new AppTypeRep(
                    new AppTypeRep(
                      new AppTypeRep(
                        new AppTypeRep(
                          new AppTypeRep(
                            new AppTypeRep(
                              new AppTypeRep(
                                new AppTypeRep(
                                  new AppTypeRep(
                                    new FunctionTypeRep(15, new String[0]),
                                    new BaseTypeRep("String")
                                  ),
                                  new BaseTypeRep("silver:core:Location")
                                ),
                                new BaseTypeRep("String")
                              ),
                              new BaseTypeRep("String")
                            ),
                            new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:Regex")
                          ),
                          new BaseTypeRep("Boolean")
                        ),
                        new BaseTypeRep("Integer")
                      ),
                      new BaseTypeRep("String")
                    ),
                    new BaseTypeRep("String")
                  ),
                  new BaseTypeRep("String")
                ),
                new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference"))
              ),
              new BaseTypeRep("Boolean")
            ),
            new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference")
          ),
          new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference"))
        ),
        new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ElementReference"))
      ),
      new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:GrammarElement")
    );
  }

  @Override
  public final String toString() {
    // Same qualified name that getName reports on the node.
    return "silver:compiler:definition:concrete_syntax:copper:terminal_";
  }
}

}
