package androidx.core.content.res;

// A decoded P2P data-channel message: type, segment key, payload
public final class d {
    public final int b_3;
    public final Object c_3;
    public final Object d_3;

    public d(int type, String key, byte[] payload) {
        this.b_3 = type;
        this.c_3 = key;
        this.d_3 = payload;
    }
}
