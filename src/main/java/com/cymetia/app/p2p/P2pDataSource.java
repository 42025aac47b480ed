package com.cymetia.app.p2p;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Serves the HLS segments of a stream from the swarm (memory, disk, peers) or else from the origin, seeding what it
 * fetched; decrypts "enc" segments. Playlists go straight to the origin unless they are encrypted too.
 */
public final class P2pDataSource implements DataSource {
    public final DataSource upstream;
    public final boolean p2p;
    public final ByteTransform decrypt;
    public final boolean decryptPlaylist;
    public Uri uri;
    public boolean direct;
    public byte[] data;
    public int position;
    public int remaining;

    public P2pDataSource(DataSource upstream, boolean p2p, ByteTransform decrypt, boolean decryptPlaylist) {
        this.upstream = upstream;
        this.p2p = p2p;
        this.decrypt = decrypt;
        this.decryptPlaylist = decryptPlaylist;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    /**
     * Direct mode hands everything to upstream. A playlist goes direct unless playlist decryption
     * is on and a decryptor exists; a null path counts as a playlist. A segment goes direct only
     * with p2p off and no decryptor.
     */
    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        String key = uri.getPath();
        boolean playlist = key == null || key.endsWith(".m3u8");
        direct = playlist ? !decryptPlaylist || decrypt == null : !p2p && decrypt == null;
        if (direct) return upstream.open(dataSpec);
        P2pManager manager = P2pManager.INSTANCE;
        boolean swarm = p2p && !playlist && manager.enabled;
        byte[] raw = null;
        // Lookup order is memory, then disk, then peers. memHits counts disk hits too.
        if (swarm) {
            raw = (byte[]) manager.memoryCache.get(key);
            if (raw == null) raw = manager.readDiskCache(key);
            if (raw != null) manager.memHits.incrementAndGet();
            else if ((raw = manager.fetchFromPeers(key, true)) != null) manager.peerBytes.addAndGet(raw.length);
        }
        if (raw == null) {
            // Fetches the whole resource from position 0 with unset length, because decryption and
            // caching need the full body. The requested range is cut out below.
            raw = readAll(dataSpec.buildUpon().setPosition(0).setLength(C.LENGTH_UNSET).build());
            // Only origin fetches are cached and announced; bytes from memory, disk or peers are
            // not rewritten here. The disk write runs on diskExecutor, so open does not wait for
            // it.
            if (swarm) {
                manager.networkFetches.incrementAndGet();
                manager.networkBytes.addAndGet(raw.length);
                manager.memoryCache.put(key, raw);
                manager.diskExecutor.execute(new CacheWriter(manager, key, raw, 1));
                manager.announceHave(key);
            }
        }
        // The caches keep raw bytes, so decryption runs again on every open.
        data = decrypt != null ? decrypt.transform(raw) : raw;
        // Example: with 1000 bytes, position 200 and unset length, remaining is 800. Position 1200
        // clamps to 1000, giving remaining 0.
        position = (int) Math.min(dataSpec.position, data.length);
        remaining = dataSpec.length == C.LENGTH_UNSET ? data.length - position : (int) Math.min(dataSpec.length, data.length - position);
        return remaining;
    }

    /**
     * upstream is closed even when open or read throws.
     */
    public byte[] readAll(DataSpec spec) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            upstream.open(spec);
            byte[] buf = new byte[16 * 1024];
            for (int n; (n = upstream.read(buf, 0, buf.length)) != C.RESULT_END_OF_INPUT; ) out.write(buf, 0, n);
        } finally {
            upstream.close();
        }
        return out.toByteArray();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Outside direct mode, reads copy from the in-memory buffer and never touch upstream.
        if (direct) return upstream.read(buffer, offset, length);
        if (remaining == 0) return C.RESULT_END_OF_INPUT;
        int n = Math.min(length, remaining);
        System.arraycopy(data, position, buffer, offset, n);
        position += n;
        remaining -= n;
        return n;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        // Drops the buffer so a closed source holds no segment. Upstream needs closing only in
        // direct mode, because readAll already closed it.
        data = null;
        if (direct) upstream.close();
    }
}
