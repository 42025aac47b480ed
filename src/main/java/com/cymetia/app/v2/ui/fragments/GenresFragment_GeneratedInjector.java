package com.cymetia.app.v2.ui.fragments;

/**
 * Declares no members, so implementing it adds no methods to the fragment.
 */
public interface GenresFragment_GeneratedInjector {}
