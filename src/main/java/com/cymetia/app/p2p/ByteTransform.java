/*
 * Contract for turning one byte array into another, which may fail with an IOException.
 */
package com.cymetia.app.p2p;

import java.io.IOException;

public interface ByteTransform {
  byte[] transform(byte[] in) throws IOException;
}
