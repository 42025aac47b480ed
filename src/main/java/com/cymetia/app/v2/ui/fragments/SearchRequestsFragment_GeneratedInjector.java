package com.cymetia.app.v2.ui.fragments;

/**
 * Empty interface: it declares no members and adds no methods.
 */
public interface SearchRequestsFragment_GeneratedInjector {}
