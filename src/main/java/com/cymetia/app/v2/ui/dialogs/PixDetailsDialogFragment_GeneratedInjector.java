package com.cymetia.app.v2.ui.dialogs;

/**
 * Member-less interface tied to PixDetailsDialogFragment's injection.
 */
public interface PixDetailsDialogFragment_GeneratedInjector {
}
