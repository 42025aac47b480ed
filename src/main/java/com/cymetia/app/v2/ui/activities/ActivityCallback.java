/*
 * Declares an empty interface with no methods or constants.
 */
package com.cymetia.app.v2.ui.activities;

public interface ActivityCallback {
}
