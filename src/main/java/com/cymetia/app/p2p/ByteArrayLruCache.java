package com.cymetia.app.p2p;

import android.util.LruCache;

/**
 * LRU cache of byte arrays, sized by their length in bytes.
 */
public final class ByteArrayLruCache extends LruCache {
  public ByteArrayLruCache(int maxSize) {
		super(maxSize);
	}
  @Override
  public final int sizeOf(Object key, Object value) {
// Each entry counts as its byte length, so maxSize is a budget in bytes.
byte[] bytes = (byte[]) value;
             return bytes.length;
    }
}
