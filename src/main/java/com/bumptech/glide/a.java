/*
 * Wraps one public field so that copying, equality and hashing all depend on it alone. clone makes
 * a shallow copy through Object.clone, and equals and hashCode delegate to b and c, which read
 * only that field.
 */
package com.bumptech.glide;

public final class a implements Cloneable {
    public com.bumptech.glide.request.transition.a a;

    @Override
    public final a clone() {
        try {
            return (a) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, because the class implements Cloneable; it is wrapped only
            // because the exception is checked.
            throw new RuntimeException(e);
        }
    }

    public final boolean b(Object obj) {
        if (!(obj instanceof a)) {
            return false;
        }
        return com.bumptech.glide.util.n.b(this.a, ((a) obj).a);
    }

    /**
     * A null field hashes to 0, which keeps hashCode usable before the field is set.
     */
    public final int c() {
        com.bumptech.glide.request.transition.a transition = this.a;
        if (transition != null) {
            return transition.hashCode();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof a) && b(obj);
    }

    @Override
    public final int hashCode() {
        return c();
    }
}
