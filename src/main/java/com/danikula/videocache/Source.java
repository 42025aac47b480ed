package com.danikula.videocache;

/**
 * Byte source read in chunks, repositionable by seek before the next read.
 */
public interface Source {
    void close();

    long length();

    int read(byte[] buffer) throws ProxyCacheException;

    void seek(long offset) throws ProxyCacheException;
}
