package com.cymetia.app;

/**
 * Marker with no members, named for the application's injection.
 */
public interface MainApplication_GeneratedInjector {
}
