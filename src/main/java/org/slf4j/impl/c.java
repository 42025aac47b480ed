/*
 * Keeps one shared static instance that carries a version string, the name of class b, and a b
 * built with argument 0.
 */
package org.slf4j.impl;

public final class c {
    public static final c instance = new c();
    public static final String version;
    public static final String bindingClassName;
    public final b factory;

    static {
        version = "1.6.99";
        bindingClassName = b.class.getName();
    }

    public c() {
        this.factory = new b(0);
    }
}
