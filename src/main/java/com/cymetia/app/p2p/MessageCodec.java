package com.cymetia.app.p2p;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

// P2P data-channel message codec: [type:1][key length:2][key UTF-8][payload]
public final class MessageCodec {
    /**
     * Throws BufferUnderflowException when the message is shorter than its header or declared key
     * length. An empty payload decodes as null.
     */
    public static PeerMessage decode(byte[] message) {
        ByteBuffer in = ByteBuffer.wrap(message);
        int type = in.get() & 0xFF;
        byte[] key = new byte[in.getShort() & 0xFFFF];
        in.get(key);
        byte[] payload = new byte[in.remaining()];
        in.get(payload);
        return new PeerMessage(type, new String(key, StandardCharsets.UTF_8), payload.length == 0 ? null : payload);
    }

    /**
     * Keys must stay under 65536 UTF-8 bytes, since the length is cast to a short. Example: type
     * 0, key "ab", no payload gives 1+2+2 = 5 bytes.
     */
    public static byte[] encode(int type, String key, byte[] payload) {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        int size = payload == null ? 0 : payload.length;
        return ByteBuffer.allocate(3 + keyBytes.length + size).put((byte) type).putShort((short) keyBytes.length).put(keyBytes)
                .put(payload == null ? new byte[0] : payload).array();
    }
}
