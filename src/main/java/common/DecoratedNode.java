package common;

import common.exceptions.MissingDefinitionException;
import common.exceptions.SilverError;
import common.exceptions.TraceException;

/**
 * A node with its inherited attributes: the context in which equations are evaluated. Every
 * attribute, child decoration, local and forward is computed on first demand and then kept.
 */
public class DecoratedNode implements Decorable, Typed {
	/** Stands in a cache slot while its value is being computed, to detect cycles. */
	private static final Object COMPUTING = new Object();

	/**
	 * Static, so one path is shared by every node in the process.
	 */
	private static String cprMainFilePath = null;

	protected final Node self;
	protected final DecoratedNode parent;
	protected final Lazy[] inheritedAttributes;
	/** The decoration site's parent and equations, once the site is reached. */
	protected DecoratedNode siteParent;
	protected Lazy[] siteInheritedAttributes;
	protected DecoratedNode forwardParent;
	protected final boolean prodFwrd;
	protected final Lazy decSite;
	private boolean siteReached;
	/** Sites of later placements that gave no equations (parent, site): reaching one may supply them. */
	private java.util.ArrayList<Object[]> laterSites;
	/** The reached site's own decoration site, while not yet followed, and the sites passed before it (parent, equations). */
	private Lazy siteDecSite;
	private boolean followingSite;
	private java.util.ArrayList<Object[]> earlierSites;
	public final OriginContext originCtx;

	/**
	 * A null slot means not yet computed, and COMPUTING means in progress. A value of null is
	 * therefore recomputed on every read.
	 */
	private final Object[] synthesizedValues;
	private final Object[] inheritedValues;
	private final Object[] childValues;
	private final Object[] localValues;
	private DecoratedNode forwardValue;
	private java.util.HashMap<Integer, DecoratedNode> translationValues;

	public DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode forwardParent, final boolean prodFwrd, final Lazy decSite, final OriginContext originCtx) {
		this.self = self;
		this.parent = parent;
		this.inheritedAttributes = inhs;
		this.forwardParent = forwardParent;
		this.prodFwrd = prodFwrd;
		this.decSite = decSite;
		this.originCtx = originCtx;
		if (self == null) {
			// A decoration without a node has no slots, so any indexed read on it throws.
			synthesizedValues = inheritedValues = childValues = localValues = new Object[0];
		} else {
			synthesizedValues = new Object[self.getNumberOfSynAttrs()];
			inheritedValues = new Object[self.getNumberOfInhAttrs()];
			childValues = new Object[self.getNumberOfChildren()];
			localValues = new Object[self.getNumberOfLocalAttrs()];
		}
	}

	public Node getNode() { return self; }

	public DecoratedNode getParent() { return parent; }

	public DecoratedNode getForwardParent() { return forwardParent; }

	/** For an entry point that parses one file: the path of that file. */
	public static void setCprMainFilePath(final String path) { cprMainFilePath = path; }

	public static String getCprMainFilePath() { return cprMainFilePath; }

	// Redecoration: a decorated node is not decorated again; where it is first placed again (its
	// decoration site, or the tree a production forwards to with it wrapped as a site) it gets the
	// inherited equations its parent lacks.

	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
		return decorate(parent, inhs, (Lazy)null);
	}

	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy decSite) {
		// Before any site is reached, a placement that gives only a site is remembered, not taken.
		// evalInhSomehow evaluates these sites if needed.
		if (!siteReached && inhs == null && decSite != null) {
			if (laterSites == null) laterSites = new java.util.ArrayList<Object[]>();
			laterSites.add(new Object[] {parent, decSite});
			return this;
		}
		// The placement is taken when no site has been reached yet, or while a site is being
		// followed, or while the current site has an unfollowed site of its own. Otherwise it is
		// ignored, and the current site is kept in earlierSites.
		if (!siteReached || followingSite || siteDecSite != null) {
			// A site that passes this node on to its own forward keeps the equations it gives and
			// leaves the others to the next site.
			if (siteReached) {
				if (earlierSites == null) earlierSites = new java.util.ArrayList<Object[]>();
				earlierSites.add(new Object[] {siteParent, siteInheritedAttributes});
			}
			siteReached = true;
			followingSite = false;
			this.siteParent = parent;
			this.siteInheritedAttributes = inhs;
			this.siteDecSite = decSite;
		}
		return this;
	}

	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
		// Only the first placement counts. It also sets forwardParent, which is the last fallback
		// for inherited attributes.
		if (!siteReached) {
			siteReached = true;
			this.siteParent = parent;
			this.siteInheritedAttributes = inhs;
			this.forwardParent = fwdParent;
		}
		return this;
	}

	// Synthesized attributes

	@SuppressWarnings("unchecked")
	public <T> T synthesized(final int index) {
		Object v = synthesizedValues[index];
		// A read of a slot still marked COMPUTING means the attribute depends on itself.
		if (v == COMPUTING)
			throw new SilverError("Circularity: synthesized attribute '" + self.getNameOfSynAttr(index) + "' of " + self.getName() + " depends on itself");
		if (v != null)
			return (T)v;
		// Marked before evaluating so that a re-entrant read is caught as a circularity.
		synthesizedValues[index] = COMPUTING;
		try {
			v = evalSynthesized(index);
		} catch (final Throwable t) {
			// Cleared on failure, so a later read retries rather than reporting a false
			// circularity.
			synthesizedValues[index] = null;
			throw handle(t, "While evaling syn '" + self.getNameOfSynAttr(index) + "' in '" + self.getName() + "'");
		}
		synthesizedValues[index] = v;
		return (T)v;
	}

	/**
	 * Lookup order: the production's own equation, then the forward, then the default equation.
	 */
	private Object evalSynthesized(final int index) {
		final Lazy l = self.getSynthesized(index);
		if (l != null)
			return l.eval(this);
		if (self.hasForward())
			return forward().<Object>synthesized(index);
		final Lazy d = self.getDefaultSynthesized(index);
		if (d != null)
			return d.eval(this);
		throw new MissingDefinitionException("Synthesized attribute '" + self.getNameOfSynAttr(index) + "' not defined in production '" + self.getName() + "'");
	}

	// Inherited attributes

	public Object inherited(final int index) {
		Object v = inheritedValues[index];
		if (v == COMPUTING)
			throw new SilverError("Circularity: inherited attribute '" + self.getNameOfInhAttr(index) + "' of " + self.getName() + " depends on itself");
		if (v != null)
			return v;
		inheritedValues[index] = COMPUTING;
		try {
			v = evalInhSomehow(index);
		} catch (final Throwable t) {
			inheritedValues[index] = null;
			throw handle(t, "While evaling inh '" + self.getNameOfInhAttr(index) + "' for '" + self.getName() + "'");
		}
		inheritedValues[index] = v;
		return v;
	}

	/** The equation for an inherited attribute: given by the parent, at the decoration site, or by the forwarder. */
	public Object evalInhSomehow(final int index) {
		// Lookup order: the parent's equation, then the site's (reached on demand, then its
		// chain), then earlier sites, then the forwarding parent.
		final Lazy l = inheritedAttributes == null ? null : inheritedAttributes[index];
		if (l != null)
			return l.eval(parent);
		// Evaluating the site decorates this node there, which fills siteInheritedAttributes.
		if (decSite != null && !siteReached && parent != null) {
			// Reaching the site decorates this node there, which supplies the other equations.
			decSite.eval(parent);
		}
		// The loop stops as soon as one remembered site is reached.
		for (int i = 0; !siteReached && laterSites != null && i < laterSites.size(); i++)
			((Lazy) laterSites.get(i)[1]).eval((DecoratedNode) laterSites.get(i)[0]);
		Lazy s = siteInheritedAttributes == null ? null : siteInheritedAttributes[index];
		while (s == null && siteDecSite != null) {
			// siteDecSite is cleared before it is evaluated, so a re-entrant lookup does not
			// follow it again. followingSite lets that decoration replace the current site.
			final Lazy next = siteDecSite;
			siteDecSite = null;
			followingSite = true;
			next.eval(siteParent);
			followingSite = false;
			s = siteInheritedAttributes == null ? null : siteInheritedAttributes[index];
		}
		if (s != null)
			return s.eval(siteParent);
		// Earlier sites are tried in the order they were passed.
		for (int i = 0; earlierSites != null && i < earlierSites.size(); i++)
			if (earlierSites.get(i)[1] != null && ((Lazy[]) earlierSites.get(i)[1])[index] != null)
				return ((Lazy[]) earlierSites.get(i)[1])[index].eval((DecoratedNode) earlierSites.get(i)[0]);
		if (forwardParent != null)
			return forwardParent.inherited(index);
		// At the root, or with a node-less parent, the message names no parent.
		throw new MissingDefinitionException("Inherited attribute '" + self.getNameOfInhAttr(index) + "' not provided to '" + self.getName() + "'" + (parent == null || parent.getNode() == null ? "" : " by '" + parent.getNode().getName() + "'"));
	}

	// Forward

	public DecoratedNode forward() {
		if (forwardValue == null) {
			final Node f;
			try {
				f = self.evalForward(this);
			} catch (final Throwable t) {
				throw handle(t, "While evaling forward of '" + self.getName() + "'");
			}
			// The forward is placed with this node as its parent and forwarding parent, so its
			// missing inherited equations fall back to this node.
			forwardValue = f.decorate(this, self.getForwardInheritedAttributes(), this, true);
		}
		return forwardValue;
	}

	// Children

	public DecoratedNode childDecorated(final int index) {
		// Only a DecoratedNode is cached here. Anything else means the child has not been
		// decorated yet.
		final Object v = childValues[index];
		if (v instanceof DecoratedNode)
			return (DecoratedNode)v;
		final DecoratedNode d;
		try {
			d = ((Decorable)self.getChild(index)).decorate(this, self.getChildInheritedAttributes(index), self.getChildDecSite(index));
		} catch (final Throwable t) {
			throw handle(t, "While decorating child '" + self.getNameOfChild(index) + "' of '" + self.getName() + "'");
		}
		childValues[index] = d;
		return d;
	}

	public DecoratedNode createDecoratedChild(final int index) {
		return childDecorated(index);
	}

	public Thunk<Object> childDecoratedLazy(final int index) {
		final Object v = childValues[index];
		if (v instanceof DecoratedNode)
			return new Thunk<Object>(() -> v);
		return new Thunk<Object>(() -> childDecorated(index));
	}

	public Thunk<Object> childDecoratedSynthesizedLazy(final int index, final int attribute) {
		return new Thunk<Object>(() -> childDecorated(index).synthesized(attribute));
	}

	public Object childAsIs(final int index) {
		return self.getChild(index);
	}

	public Object childAsIsLazy(final int index) {
		return self.getChildLazy(index);
	}

	/** A child of a decorated type: read its attribute without decorating it again. */
	public Thunk<Object> childAsIsSynthesizedLazy(final int index, final int attribute) {
		return new Thunk<Object>(() -> ((DecoratedNode)self.getChild(index)).synthesized(attribute));
	}

	/** The child as an undecorated tree: rebuilt from its decoration if it has one. */
	public Object childUndecoratedLazy(final int index) {
		final Object v = childValues[index];
		// Only a child already decorated is rebuilt. Otherwise the stored child is returned
		// without decorating it.
		if (v instanceof DecoratedNode)
			return new Thunk<Object>(() -> ((DecoratedNode)v).undecorate());
		return self.getChildLazy(index);
	}

	// Locals

	public Object localAsIs(final int index) {
		Object v = localValues[index];
		// After localDecorated the slot holds the pair, so the plain value is still found.
		if (v instanceof LocalDecoration)
			return ((LocalDecoration)v).value;
		if (v == COMPUTING)
			throw new SilverError("Circularity: local '" + self.getNameOfLocalAttr(index) + "' of " + self.getName() + " depends on itself");
		if (v != null)
			return v;
		localValues[index] = COMPUTING;
		try {
			final Lazy l = self.getLocal(index);
			if (l == null)
				throw new MissingDefinitionException("Local '" + self.getNameOfLocalAttr(index) + "' not defined in '" + self.getName() + "'");
			v = l.eval(this);
		} catch (final Throwable t) {
			localValues[index] = null;
			throw handle(t, "While evaling local '" + self.getNameOfLocalAttr(index) + "' in '" + self.getName() + "'");
		}
		localValues[index] = v;
		return v;
	}

	public Thunk<Object> localAsIsLazy(final int index) {
		return new Thunk<Object>(() -> localAsIs(index));
	}

	public DecoratedNode localDecorated(final int index) {
		final Object v = localValues[index];
		if (v instanceof LocalDecoration)
			return ((LocalDecoration)v).decorated;
		// The value is obtained first, so a failing equation leaves no decoration stored.
		final Object value = localAsIs(index);
		final DecoratedNode d;
		try {
			if (self.getLocalIsForward(index))
				d = ((Node)value).decorate(this, self.getLocalInheritedAttributes(index), this, false);
			else
				d = ((Decorable)value).decorate(this, self.getLocalInheritedAttributes(index), self.getLocalDecSite(index));
		} catch (final Throwable t) {
			throw handle(t, "While decorating local '" + self.getNameOfLocalAttr(index) + "' in '" + self.getName() + "'");
		}
		// Value and decoration are stored together, so both localAsIs and localDecorated read the
		// same slot.
		localValues[index] = new LocalDecoration(value, d);
		return d;
	}

	public Thunk<Object> localDecoratedLazy(final int index) {
		return new Thunk<Object>(() -> localDecorated(index));
	}

	/** A local's value together with its decoration. */
	private static final class LocalDecoration {
		final Object value;
		final DecoratedNode decorated;
		LocalDecoration(final Object value, final DecoratedNode decorated) {
			this.value = value;
			this.decorated = decorated;
		}
	}

	// Own attributes, delayed

	public Thunk<Object> contextInheritedLazy(final int index) {
		return new Thunk<Object>(() -> inherited(index));
	}

	public Thunk<Object> contextSynthesizedLazy(final int index) {
		return new Thunk<Object>(() -> synthesized(index));
	}

	// Translation attributes: a synthesized tree decorated with the inherited equations the parent
	// gives it through the slots index_inhs (a TransInhs) and index_dec_site.

	public DecoratedNode translation(final int index, final int inhsIndex, final int decSiteIndex) {
		if (translationValues == null)
			translationValues = new java.util.HashMap<>();
		DecoratedNode d = translationValues.get(index);
		if (d == null) {
			final Node tree = (Node)synthesized(index);
			Lazy[] inhs = null;
			DecoratedNode where = this;
			Lazy site = null;
			if (inheritedAttributes != null) {
				// Equations from a TransInhs are the parent's, so they are evaluated in the
				// parent's context.
				if (inheritedAttributes[inhsIndex] instanceof TransInhs) {
					inhs = ((TransInhs)inheritedAttributes[inhsIndex]).inhs;
					where = parent;
				}
				// The site is this node's inherited equation, given in its parent's context.
				if (inheritedAttributes[decSiteIndex] != null) site = c -> inherited(decSiteIndex);
			}
			// A forward without equations of its own has the translation of the node it forwards for.
			d = inhs == null && site == null && forwardParent != null ? forwardParent.translation(index, inhsIndex, decSiteIndex) : tree.decorate(where, inhs, site);
			translationValues.put(index, d);
		}
		return d;
	}

	// Undecoration

	public Node undecorate() {
		// Only a unique node is rebuilt through evalUndecorate. Any other node is returned as it
		// is.
		return self.isUnique() ? self.evalUndecorate(this) : self;
	}

	@Override
	public TypeRep getType() {
		return new DecoratedTypeRep(self.getType());
	}

	@Override
	public String toString() {
		return "(decorated " + self + ")";
	}

	private static RuntimeException handle(final Throwable t, final String message) {
		// An exit passes through unwrapped, so it is not reported as a trace.
		if (t instanceof common.exceptions.SilverExit)
			return (RuntimeException)t;
		return new TraceException(message, t);
	}
}
