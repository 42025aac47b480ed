package com.cymetia.app.p2p;

import java.util.concurrent.ScheduledFuture;
import java.util.function.BiConsumer;

/**
 * Once a request completes, cancels its timeout and drops it from the pending requests.
 */
public final class TimeoutCanceller implements BiConsumer {
  public final P2pManager owner; public final ScheduledFuture timeoutFuture; public final String key;
 public TimeoutCanceller(P2pManager owner, ScheduledFuture timeoutFuture, String key) {
		this.owner = owner; this.timeoutFuture = timeoutFuture; this.key = key;
	}
  @Override
  public final void accept(Object value, Object error) {
// Runs on success and failure alike; false lets a timeout already running finish rather than
// interrupting it.
timeoutFuture.cancel(false);
        owner.pendingRequests.remove(this.key);
    }

}
