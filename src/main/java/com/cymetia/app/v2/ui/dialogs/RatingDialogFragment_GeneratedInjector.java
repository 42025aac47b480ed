package com.cymetia.app.v2.ui.dialogs;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface RatingDialogFragment_GeneratedInjector {
}
