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
      String k = (String) obj;
  P2pManager owner = this.owner;
          flags[0] = true;
  Waiter w = new Waiter();
  ScheduledFuture timer = owner.timeoutScheduler.schedule(
            new com.cymetia.app.p2p.RequestTimeout(w, 3), timeoutMillis, TimeUnit.MILLISECONDS);
      w.future.whenComplete(new TimeoutCanceller(owner, timer, k));
  owner.controlExecutor.execute(new PeerTask(owner, k, w, 24));
         return w;
  }
  }
