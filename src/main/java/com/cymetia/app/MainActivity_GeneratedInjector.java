package com.cymetia.app;

/**
 * Marker with no members, named for MainActivity's injection.
 */
public interface MainActivity_GeneratedInjector {
}
