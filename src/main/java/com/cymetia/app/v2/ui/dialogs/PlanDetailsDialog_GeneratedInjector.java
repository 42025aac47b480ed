package com.cymetia.app.v2.ui.dialogs;

/**
 * Member-less interface tied to PlanDetailsDialog's injection.
 */
public interface PlanDetailsDialog_GeneratedInjector {
}
