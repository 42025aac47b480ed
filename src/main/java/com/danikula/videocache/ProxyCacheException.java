package com.danikula.videocache;

/**
 * Checked failure of the proxy that keeps the underlying cause.
 */
public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
