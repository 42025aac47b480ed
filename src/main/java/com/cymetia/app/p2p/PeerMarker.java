/*
 * An empty interface: implementing it adds no methods or behavior.
 */
package com.cymetia.app.p2p;

public interface PeerMarker {
}
