package com.cymetia.app.p2p;

import androidx.media3.datasource.DataSource;

/**
 * Data sources of an "enc" HLS stream (kind 0: enc v2, only the segments are encrypted; kind 1: enc v3, the
 * playlists too), optionally through the P2P swarm.
 */
public final class EncDataSourceFactory implements DataSource.Factory {
    public final DataSource.Factory upstream;
    public final String url;
    public final boolean p2p;
    public final int kind;

    public EncDataSourceFactory(DataSource.Factory upstream, String url, boolean p2p, int kind) {
        this.upstream = upstream;
        this.url = url;
        this.p2p = p2p;
        this.kind = kind;
    }

    @Override
    public DataSource createDataSource() {
        ByteTransform decrypt = com.danikula.videocache.secure.Decryptor::decrypt;
        if (p2p) P2pManager.INSTANCE.decrypt = decrypt;
        // Only kind 1 turns on playlist decryption; every other kind decrypts segments only.
        return new P2pDataSource(upstream.createDataSource(), p2p, decrypt, kind == 1);
    }
}
