/*
 * Registers a request for a segment key. It marks the caller's flag, creates a Waiter, schedules a
 * timeout task, and dispatches the fetch to the control executor.
 */
package com.cymetia.app.p2p;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * Creates a waiter for a key, arms its timeout and hands it to the control executor.
 */
public final class PendingRequest implements Function {
  public final P2pManager owner; public final boolean[] flags; public final long timeoutMillis;
 public PendingRequest(P2pManager owner, boolean[] flags, long timeoutMillis) {
		this.owner = owner; this.flags = flags; this.timeoutMillis = timeoutMillis;
	}
  @Override
  public final Object apply(Object obj) {
      String key = (String) obj;
          // flags[0] lets the caller see that this call created a new waiter.
          flags[0] = true;
  Waiter waiter = new Waiter();
  ScheduledFuture timer = owner.timeoutScheduler.schedule(
            new com.cymetia.app.p2p.RequestTimeout(waiter, 3), timeoutMillis, TimeUnit.MILLISECONDS);
      // However the future completes, the timer is cancelled and the key is removed from
      // pendingRequests.
      waiter.future.whenComplete(new TimeoutCanceller(owner, timer, key));
  owner.controlExecutor.execute(new PeerTask(owner, key, waiter, 24));
         return waiter;
  }
  }
