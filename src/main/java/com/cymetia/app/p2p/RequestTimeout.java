package com.cymetia.app.p2p;

import java.util.concurrent.TimeoutException;

// Timeout of a P2P request (kind 3): fails its waiter
public final class RequestTimeout implements Runnable {
    public final Object target;
    public final int kind;

    public RequestTimeout(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * target must be a Waiter. Only its future is failed, with a TimeoutException.
     */
    @Override
    public void run() {
        ((Waiter) target).future.completeExceptionally(new TimeoutException("sem resposta dos pares"));
    }
}
