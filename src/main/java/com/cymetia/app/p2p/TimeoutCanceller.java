package com.cymetia.app.p2p;

import java.util.concurrent.ScheduledFuture;
import java.util.function.BiConsumer;

/**
 * Once a request completes, cancels its timeout and drops it from the pending requests.
 */
public final class TimeoutCanceller implements BiConsumer {
  public final P2pManager owner; public final ScheduledFuture timeoutFuture; public final String key;
 public TimeoutCanceller(P2pManager owner, ScheduledFuture timeoutFuture_, String key_) {
		this.owner = owner; this.timeoutFuture = timeoutFuture_; this.key = key_;
	}
  @Override
  public final void accept(Object val, Object ex) {
     P2pManager owner = this.owner;
timeoutFuture.cancel(false);
        owner.pendingRequests.remove(this.key);
    }

}
