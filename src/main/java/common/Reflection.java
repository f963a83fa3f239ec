/*
 * Converts runtime values to AST trees and back. reflect walks nodes, tokens, lists and primitives
 * into AST productions. reify looks productions and terminals up by name in RTTIManager and checks
 * each piece against the requested type by unification, so those must be registered before
 * reifying. Attribute lookup by name and applyAST use the same registry and type checks, and
 * report failure as a left value instead of throwing. The binary form writes a reflected AST as
 * tagged records through DataOutputStream; reading rebuilds the AST and reifies it. A value that
 * reflects to anyAST cannot be written.
 */
package common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NEither;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.PanyAST;
import silver.core.PbooleanAST;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.PlistAST;
import silver.core.PnamedAST;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.Pright;
import silver.core.PstringAST;
import silver.core.PterminalAST;

/**
 * Reflection: values to ASTs (reflect) and back (reify), attribute lookup by name, application of
 * reflected functions, and a binary form of ASTs for (de)serialization.
 * The AST productions are read by child position: nonterminalAST(prodName, children, annotations),
 * terminalAST(terminalName, lexeme, location), listAST(vals), namedAST(name, value), consAST/
 * consNamedAST(head, tail), and stringAST/integerAST/floatAST/booleanAST/anyAST(value).
 */
public final class Reflection {
	private Reflection() {}

	/**
	 * The list type constructor; reify applies it to a fresh variable to demand a list before
	 * knowing the element type.
	 */
	private static final TypeRep LIST = new BaseTypeRep("[]");

	/** The type of a runtime value. */
	public static TypeRep getType(final Object o) {
		// Typed values report their own type, and boxed primitives, strings and the IO token map
		// to base types; anything else gets a fresh type variable.
		if (o instanceof Typed)
			return ((Typed)o).getType();
		if (o instanceof Integer)
			return new BaseTypeRep("Integer");
		if (o instanceof Float)
			return new BaseTypeRep("Float");
		if (o instanceof Boolean)
			return new BaseTypeRep("Boolean");
		if (o instanceof StringCatter)
			return new BaseTypeRep("String");
		if (o instanceof IOToken)
			return new BaseTypeRep("silver:core:IOToken");
		return new VarTypeRep();
	}

	// reflect

	public static NAST reflect(final ConsCell rules, final Object o) {
		return reflect(rules, o, null);
	}

	/** The tree of a node has the node as its origin, and that of a token the node it is in. */
	private static NAST reflect(final ConsCell rules, final Object o, final Node parent) {
		// Only nodes with a registered prodleton reflect as nonterminalAST; a function call (whose
		// prodleton is null) or any other such node falls through to anyAST.
		if (o instanceof Node && ((Node)o).getProdleton() != null) {
			final Node n = (Node)o;
			ConsCell children = ConsCell.nil;
			// Children and annotations are consed from the last index down so the lists come out
			// in index order; n is passed as parent so tokens directly beneath it record n as
			// their origin.
			for (int i = n.getNumberOfChildren() - 1; i >= 0; i--)
				children = new ConsCell(reflect(rules, n.getChild(i), n), children);
			ConsCell annos = ConsCell.nil;
			final String[] names = n.getAnnoNames();
			for (int i = names.length - 1; i >= 0; i--)
				annos = new ConsCell(new PnamedAST(new StringCatter(names[i]), reflect(rules, n.getAnno(names[i]), n)), annos);
			// The origin names the reflected node itself, marked as contractum, with no notes.
			return new PnonterminalAST(new silver.core.PoriginOriginInfo(n, true, ConsCell.nil, OriginsUtil.SET_AT_NEW_OIT), false, new StringCatter(n.getName()), toASTs(children), toNamedASTs(annos));
		}
		if (o instanceof Terminal) {
			final Terminal t = (Terminal)o;
			// A token reflected on its own has no parent and so gets no origin information.
			return new PterminalAST(parent == null ? null : new silver.core.PoriginOriginInfo(parent, true, ConsCell.nil, OriginsUtil.SET_AT_NEW_OIT), false, new StringCatter(t.getName()), t.lexeme, t.location);
		}
		if (o instanceof ConsCell) {
			final ArrayList<Object> elems = new ArrayList<>();
			for (ConsCell c = (ConsCell)o; !c.isNull(); c = c.tail())
				elems.add(reflect(rules, c.head()));
			return new PlistAST(toASTs(ConsCell.fromList(elems)));
		}
		if (o instanceof StringCatter)
			return new PstringAST(o);
		if (o instanceof Integer)
			return new PintegerAST(o);
		if (o instanceof Float)
			return new PfloatAST(o);
		if (o instanceof Boolean)
			return new PbooleanAST(o);
		return new PanyAST(o);
	}

	private static Object toASTs(final ConsCell l) {
		// Builds the consAST chain recursively, so recursion depth equals the list's length.
		return l.isNull() ? new PnilAST() : new PconsAST(l.head(), toASTs(l.tail()));
	}

	private static Object toNamedASTs(final ConsCell l) {
		return l.isNull() ? new PnilNamedAST() : new PconsNamedAST(l.head(), toNamedASTs(l.tail()));
	}

	/** The elements of an ASTs or NamedASTs list. */
	@SuppressWarnings("unchecked")
	private static <T> ArrayList<T> fromASTs(Object l) {
		final ArrayList<T> result = new ArrayList<>();
		// Walks cons cells by child count, taking child 0 as head and child 1 as tail until a node
		// without exactly two children. Example: consAST(a, consAST(b, nilAST)) gives [a, b].
		Node n = (Node)Util.demand(l);
		while (n.getNumberOfChildren() == 2) {
			result.add((T)n.getChild(0));
			n = (Node)n.getChild(1);
		}
		return result;
	}

	/** The type name a reflected value has, if it is a tree or token. */
	public static NMaybe reflectTypeName(final Object o) {
		if (o instanceof Node && ((Node)o).getProdleton() != null)
			return new Pjust(new StringCatter(((Node)o).getProdleton().getNonterminalton().getName()));
		if (o instanceof Terminal)
			return new Pjust(new StringCatter(((Terminal)o).getName()));
		return new Pnothing();
	}

	// reify

	public static Object reify(final ConsCell rules, final TypeRep resultType, final NAST ast) {
		final Node a = (Node)ast;
		if (a instanceof PnonterminalAST) {
			final String prodName = a.getChild(0).toString();
			final RTTIManager.Prodleton<?> p = RTTIManager.getProdleton(prodName);
			// An unregistered name fails here with a SilverError, which applyAST and
			// nativeDeserialize turn into a left value.
			if (p == null)
				throw new SilverError("Reification failed: no production named " + prodName);
			final ArrayList<NAST> children = fromASTs(a.getChildLazy(1));
			final ArrayList<Node> named = fromASTs(a.getChildLazy(2));
			final String[] annoNames = new String[named.size()];
			final NAST[] annoASTs = new NAST[named.size()];
			for (int i = 0; i < named.size(); i++) {
				final Node na = named.get(i);
				annoNames[i] = na.getChild(0).toString();
				annoASTs[i] = (NAST)na.getChild(1);
			}
			// Type checking of a nonterminal result is left to the prodleton, which receives
			// resultType together with the child and annotation ASTs.
			return p.reify(ast, rules, resultType, children.toArray(new NAST[0]), annoNames, annoASTs);
		}
		if (a instanceof PterminalAST) {
			final String name = a.getChild(0).toString();
			final RTTIManager.Terminalton<?> t = RTTIManager.getTerminalton(name);
			if (t == null)
				throw new SilverError("Reification failed: no terminal named " + name);
			// The terminal name doubles as its base type name, so reifying a terminal into any
			// other type fails here.
			expect(resultType, new BaseTypeRep(name), "terminal " + name);
			return t.construct((StringCatter)a.getChild(1), (NLocation)a.getChild(2));
		}
		if (a instanceof PlistAST) {
			// Every element is reified against this one variable, after it has been unified with
			// the element position of resultType.
			final TypeRep elem = new VarTypeRep();
			expect(resultType, new AppTypeRep(LIST, elem), "list");
			final ArrayList<Object> values = new ArrayList<>();
			for (final NAST e : Reflection.<NAST>fromASTs(a.getChildLazy(0)))
				values.add(reify(rules, elem, e));
			return ConsCell.fromList(values);
		}
		if (a instanceof PstringAST)
			return primitive(resultType, "String", a);
		if (a instanceof PintegerAST)
			return primitive(resultType, "Integer", a);
		if (a instanceof PfloatAST)
			return primitive(resultType, "Float", a);
		if (a instanceof PbooleanAST)
			return primitive(resultType, "Boolean", a);
		if (a instanceof PanyAST) {
			// An anyAST carries the value itself, so it is checked by its runtime type from
			// getType.
			final Object v = a.getChild(0);
			expect(resultType, getType(v), "value");
			return v;
		}
		throw new SilverError("Reification failed: unknown AST " + a.getName());
	}

	private static Object primitive(final TypeRep resultType, final String name, final Node a) {
		expect(resultType, new BaseTypeRep(name), name);
		return a.getChild(0);
	}

	private static void expect(final TypeRep resultType, final TypeRep given, final String what) {
		if (!TypeRep.unify(resultType, given))
			throw new SilverError("reify is constructing " + resultType + ", but found " + given + " " + what + " AST.");
	}

	// attributes by name

	public static NEither getSynthesized(final TypeRep resultType, final Object x, final String attr) {
		// A plain node is first decorated with no inherited attributes before the synthesized
		// attribute is read.
		final DecoratedNode dn = x instanceof DecoratedNode ? (DecoratedNode)x : ((Node)x).decorate();
		final RTTIManager.Nonterminalton<?> nt = dn.getNode().getProdleton() == null ? null : dn.getNode().getProdleton().getNonterminalton();
		final Integer index = nt == null ? null : nt.getSynOccursIndex(attr);
		// A node without a prodleton, such as a function call, has no nonterminal, so the message
		// names the node instead.
		if (index == null)
			return new Pleft(new StringCatter("Attribute " + attr + " does not occur on " + (nt == null ? dn.getNode().getName() : nt.getName())));
		return typed(resultType, dn.synthesized(index), attr);
	}

	public static NEither getInherited(final TypeRep resultType, final DecoratedNode dn, final String attr) {
		final RTTIManager.Nonterminalton<?> nt = dn.getNode().getProdleton() == null ? null : dn.getNode().getProdleton().getNonterminalton();
		final Integer index = nt == null ? null : nt.getInhOccursIndex(attr);
		if (index == null)
			return new Pleft(new StringCatter("Attribute " + attr + " does not occur on " + (nt == null ? dn.getNode().getName() : nt.getName())));
		return typed(resultType, dn.inherited(index), attr);
	}

	private static NEither typed(final TypeRep resultType, final Object value, final String attr) {
		// The value's runtime type is unified with the requested one; a mismatch is reported as a
		// left rather than thrown.
		final TypeRep t = getType(value);
		if (!TypeRep.unify(resultType, t))
			return new Pleft(new StringCatter("Attribute " + attr + " has type " + t + ", not " + resultType));
		return new Pright(value);
	}

	// application

	/**
	 * Applies a reflected function (an anyAST of a function value) to reflected arguments; a
	 * missing (nothing) argument is left for a partial application.
	 */
	public static NEither applyAST(final OriginContext originCtx, final NAST fn, final ConsCell args, final ConsCell namedArgs) {
		try {
			final Object f = ((Node)fn).getChild(0);
			// Only an anyAST holding a NodeFactory is accepted; any other AST or payload gives a
			// left.
			if (!(fn instanceof PanyAST) || !(f instanceof NodeFactory))
				return new Pleft(new StringCatter("applyAST: not a function"));
			final NodeFactory<?> factory = (NodeFactory<?>)f;
			final ArrayList<TypeRep> params = new ArrayList<>();
			TypeRep t = factory.getType();
			// Peels the applications off the function type, which is FunctionTypeRep applied to
			// the positional parameters, then the named ones, then the result. Example:
			// Function(2,[x]) applied to Integer, String, Float and Boolean gives params [Integer,
			// String, Float, Boolean], with x at index 2 and the result at index 3.
			while (t instanceof AppTypeRep) {
				params.add(0, ((AppTypeRep)t).argumentType);
				t = ((AppTypeRep)t).constructorType;
			}
			final FunctionTypeRep ft = (FunctionTypeRep)t;
			final java.util.List<Object> argList = args.toList();
			// Each positional parameter needs one entry, either just an AST or nothing; a count
			// mismatch is rejected before anything is reified.
			if (argList.size() != ft.params)
				return new Pleft(new StringCatter("applyAST: expected " + ft.params + " arguments, got " + argList.size()));
			final ArrayList<Integer> given = new ArrayList<>();
			final ArrayList<Object> values = new ArrayList<>();
			for (int i = 0; i < argList.size(); i++) {
				final Node m = (Node)argList.get(i);
				// Only just arguments are reified, against their own parameter type; given records
				// their indices in ascending order, and values keeps their values in the same
				// order.
				if (m instanceof Pjust) {
					given.add(i);
					values.add(reify(ConsCell.nil, params.get(i), (NAST)m.getChild(0)));
				}
			}
			final ArrayList<Integer> givenNamed = new ArrayList<>();
			for (final Object p : namedArgs.toList()) {
				final Node pair = (Node)p;
				final String name = pair.getChild(0).toString();
				// Named arguments are matched to their slot in namedParams. Their type comes after
				// the positional ones, at ft.params + idx; in the example above, x is at 2 + 0.
				final int idx = java.util.Arrays.asList(ft.namedParams).indexOf(name);
				if (idx < 0)
					return new Pleft(new StringCatter("applyAST: no named parameter " + name));
				final Node m = (Node)pair.getChild(1);
				if (m instanceof Pjust) {
					givenNamed.add(idx);
					values.add(reify(ConsCell.nil, params.get(ft.params + idx), (NAST)m.getChild(0)));
				}
			}
			final Object result;
			// A direct call happens only when every positional and every named argument is
			// present. Named values follow the positional ones in values and are placed by slot;
			// null is passed when there are no named parameters.
			if (given.size() == ft.params && givenNamed.size() == ft.namedParams.length) {
				final Object[] named = new Object[ft.namedParams.length];
				for (int i = 0; i < givenNamed.size(); i++)
					named[givenNamed.get(i)] = values.get(given.size() + i);
				result = factory.invoke(originCtx, values.subList(0, given.size()).toArray(), named.length == 0 ? null : named);
			} else {
				// Otherwise the given arguments form a partial application. values holds the
				// positional values first, then the named ones, matching the layout
				// invokeNamedPartial expects.
				result = factory.invokeNamedPartial(given.stream().mapToInt(Integer::intValue).toArray(), givenNamed.stream().mapToInt(Integer::intValue).toArray(), values.toArray());
			}
			// Both outcomes are reflected back; a partial application is a NodeFactory, not a
			// node, so it comes back as anyAST.
			return new Pright(reflect(ConsCell.nil, result));
		} catch (final SilverException e) {
			// Reification and invocation errors become a left, using the exception's toString when
			// it has no message.
			return new Pleft(new StringCatter(e.getMessage() == null ? e.toString() : e.getMessage()));
		}
	}

	// binary form

	/** The value as bytes: its AST, written tag by tag. */
	public static byte[] nativeSerialize(final Object o) {
		try {
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			final DataOutputStream out = new DataOutputStream(bytes);
			// The value is reflected first; anything that becomes anyAST makes writeAST throw a
			// SilverError, which propagates from here.
			writeAST(out, reflect(ConsCell.nil, o));
			out.flush();
			return bytes.toByteArray();
		} catch (final IOException e) {
			throw new SilverError("Serialization failed: " + e.getMessage(), e);
		}
	}

	/** A value of the given type read back from nativeSerialize's bytes, or why it can't be. */
	public static NEither nativeDeserialize(final TypeRep resultType, final byte[] bytes) {
		try {
			// Reads exactly one AST and reifies it against resultType; any bytes after it are
			// ignored.
			final NAST ast = readAST(new DataInputStream(new ByteArrayInputStream(bytes)));
			return new Pright(reify(ConsCell.nil, resultType, ast));
		} catch (final IOException e) {
			// Truncated input surfaces as an EOFException, which is an IOException, and becomes a
			// left.
			return new Pleft(new StringCatter("Deserialization failed: " + e.getMessage()));
		} catch (final SilverException e) {
			return new Pleft(new StringCatter(e.getMessage() == null ? e.toString() : e.getMessage()));
		}
	}

	private static void writeAST(final DataOutputStream out, final NAST ast) throws IOException {
		final Node a = (Node)ast;
		if (a instanceof PnonterminalAST) {
			// Record N: the production name as UTF, the child count as an int, then each child;
			// then the annotation count and, for each annotation, its name and its AST.
			out.writeByte('N');
			out.writeUTF(a.getChild(0).toString());
			final ArrayList<NAST> children = fromASTs(a.getChildLazy(1));
			out.writeInt(children.size());
			for (final NAST c : children)
				writeAST(out, c);
			final ArrayList<Node> named = fromASTs(a.getChildLazy(2));
			out.writeInt(named.size());
			for (final Node n : named) {
				out.writeUTF(n.getChild(0).toString());
				writeAST(out, (NAST)n.getChild(1));
			}
		} else if (a instanceof PterminalAST) {
			out.writeByte('T');
			out.writeUTF(a.getChild(0).toString());
			out.writeUTF(a.getChild(1).toString());
			// The location is a value, not an AST, so it is reflected and written as a nested
			// record after the name and lexeme.
			writeAST(out, reflect(ConsCell.nil, a.getChild(2)));
		} else if (a instanceof PlistAST) {
			out.writeByte('L');
			final ArrayList<NAST> elems = fromASTs(a.getChildLazy(0));
			out.writeInt(elems.size());
			for (final NAST e : elems)
				writeAST(out, e);
		} else if (a instanceof PstringAST) {
			out.writeByte('S');
			// Strings use an int byte length followed by raw UTF-8, because writeUTF limits the
			// encoded form to 65535 bytes.
			final byte[] s = a.getChild(0).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
			out.writeInt(s.length);
			out.write(s);
		} else if (a instanceof PintegerAST) {
			out.writeByte('I');
			out.writeInt((Integer)a.getChild(0));
		} else if (a instanceof PfloatAST) {
			out.writeByte('F');
			out.writeFloat((Float)a.getChild(0));
		} else if (a instanceof PbooleanAST) {
			out.writeByte('B');
			out.writeBoolean((Boolean)a.getChild(0));
		} else {
			// This covers anyAST, so function values and any value without its own AST kind cannot
			// be serialized.
			throw new SilverError("Can't serialize a value of type " + getType(a.getChild(0)));
		}
	}

	private static NAST readAST(final DataInputStream in) throws IOException {
		// The tag is read back as the single byte writeAST wrote; its character selects the record
		// kind.
		final int tag = in.readByte();
		switch (tag) {
		case 'N': {
			final String name = in.readUTF();
			final int n = in.readInt();
			final ArrayList<Object> children = new ArrayList<>();
			for (int i = 0; i < n; i++)
				children.add(readAST(in));
			final int m = in.readInt();
			final ArrayList<Object> named = new ArrayList<>();
			for (int i = 0; i < m; i++) {
				final String annoName = in.readUTF();
				named.add(new PnamedAST(new StringCatter(annoName), readAST(in)));
			}
			return new PnonterminalAST(new StringCatter(name), toASTs(ConsCell.fromList(children)), toNamedASTs(ConsCell.fromList(named)));
		}
		case 'T': {
			final String name = in.readUTF();
			final String lexeme = in.readUTF();
			// The location is reified at once, so the location production must already be
			// registered in RTTIManager.
			final NLocation loc = (NLocation)reify(ConsCell.nil, new BaseTypeRep("silver:core:Location"), readAST(in));
			return new PterminalAST(new StringCatter(name), new StringCatter(lexeme), loc);
		}
		case 'L': {
			final int n = in.readInt();
			final ArrayList<Object> elems = new ArrayList<>();
			for (int i = 0; i < n; i++)
				elems.add(readAST(in));
			return new PlistAST(toASTs(ConsCell.fromList(elems)));
		}
		case 'S': {
			final byte[] s = new byte[in.readInt()];
			in.readFully(s);
			return new PstringAST(new StringCatter(new String(s, java.nio.charset.StandardCharsets.UTF_8)));
		}
		case 'I':
			return new PintegerAST(Integer.valueOf(in.readInt()));
		case 'F':
			return new PfloatAST(Float.valueOf(in.readFloat()));
		case 'B':
			return new PbooleanAST(Boolean.valueOf(in.readBoolean()));
		default:
			// An unknown tag becomes an IOException, which nativeDeserialize reports as a left.
			throw new IOException("bad tag " + tag);
		}
	}
}
