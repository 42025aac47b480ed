/*
 * Holds the chunks of one incoming segment with its expected and received byte counts for
 * reassembly.
 */
package com.cymetia.app.p2p;

import java.util.ArrayList;

public final class ChunkBuffer {
        public final ArrayList<byte[]> chunks = new ArrayList<>();
        public int receivedLength = 0;
        public final int expectedLength;

        public ChunkBuffer(int expectedLen) {
            this.expectedLength = expectedLen;
        }
    }
