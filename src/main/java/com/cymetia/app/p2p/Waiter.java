package com.cymetia.app.p2p;

import java.util.ArrayDeque;
import java.util.concurrent.CompletableFuture;

/**
 * A request waiting for a segment from the swarm.
 */
public final class Waiter {
  public final CompletableFuture future = new CompletableFuture();
  public final ArrayDeque triedPeers = new ArrayDeque();
  /**
   * peer is the session serving the request; active marks it as in flight there.
   */
  public PeerSession peer; public boolean active = false;
 public Waiter() {}
}
