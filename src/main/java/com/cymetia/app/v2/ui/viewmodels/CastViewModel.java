package com.cymetia.app.v2.ui.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cymetia.app.MainApplication;
import com.cymetia.app.v2.data.enums.PlayerType;
import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.SubtitleModel;
import com.cymetia.app.v2.ui.cast.CastManager;
import com.cymetia.app.v2.ui.cast.CastMediaSession;
import com.cymetia.app.v2.ui.cast.ProxyService;
import com.cymetia.app.v2.ui.utils.PostUtils;
import com.connectsdk.core.SubtitleInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.danikula.videocache.HeadersCache;

import java.util.HashMap;

/**
 * State of the cast to a TV: the connected device's player, the media sent to it and its playback.
 */
public class CastViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> connecting = new MutableLiveData<>(false);
    public final MutableLiveData<String> statusMessage = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isBuffering = new MutableLiveData<>(false);
    public final MutableLiveData<Long> position = new MutableLiveData<>(0L);
    public final MutableLiveData<Long> duration = new MutableLiveData<>(0L);
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<PlayerModel> currentMedia = new MutableLiveData<>();
    public final CastMediaSession session = new CastMediaSession(new com.cymetia.app.SharedCallbacks(this, 17));

    /**
     * Null while no TV is connected; castPlayer then only reports an error.
     */
    public MediaPlayer mediaPlayer;
    public String deviceName;
    public boolean castOnly;
    public boolean samsungTv;
    /**
     * Reset to 0 on every new cast, unlike resumePosition, which survives sending the same media
     * again.
     */
    public long lastPosition;
    public long lastDuration;
    public boolean resumeApplied;
    public long resumePosition;
    public String subtitle;
    /**
     * "MOVIE:" + post id when a title is current, otherwise the media url; a different key resets
     * resumePosition.
     */
    public String mediaKey;
    /**
     * Created on the first proxyUrl and reused by later casts and downloads.
     */
    public com.danikula.videocache.media.MediaProxy proxy;

    public CastViewModel(Application application) {
        super(application);
    }

    public PlayerModel getCurrentPlayer() {
        return currentMedia.getValue();
    }

    // sends a player's media to the connected TV, through the local proxy when the TV cannot fetch it by itself
    public void castPlayer(PlayerModel player) {
        if (mediaPlayer == null) {
            errorMessage.setValue("Nenhuma TV conectada");
            return;
        }
        ((MainApplication) getApplication()).device = this;
        PostListModel post = PostUtils.getInstance(getApplication()).getCurrent();
        // With a current post every episode of it shares one key, so the url check below is what
        // tells episodes and links apart.
        String key = post != null ? "MOVIE:" + post.getId() : player.getUrl();
        // another title, or another episode or link of it, starts from the beginning
        if (!key.equals(mediaKey) || getCurrentPlayer() != null && !player.getUrl().equals(getCurrentPlayer().getUrl())) resumePosition = 0;
        mediaKey = key;
        currentMedia.setValue(player);
        String url = player.getUrl();
        String mime;
        if (player.getType() == PlayerType.M3U8) {
            mime = "application/x-mpegURL";
        } else if (player.getType() == PlayerType.DASH) {
            mime = "application/dash+xml";
        } else {
            mime = player.getMimeType() == null || player.getMimeType().endsWith("*") ? "video/mp4" : player.getMimeType();
        }
        // The TV cannot add headers or a user agent, nor decrypt, so any of these sends it the
        // proxy's address instead.
        if (player.isProxy() || player.isEnc() || !player.getHeaders().isEmpty() || !TextUtils.isEmpty(player.getUserAgent())) {
            url = proxyUrl(player);
        }
        SubtitleInfo subtitleInfo = null;
        if (player.getSubtitles() != null && !player.getSubtitles().isEmpty()) {
            // Only the first subtitle is sent, always as WebVTT.
            SubtitleModel sub = player.getSubtitles().get(0);
            subtitleInfo = new SubtitleInfo.Builder(sub.getUrl()).setMimeType("text/vtt")
                    .setLanguage(sub.getLanguage()).setLabel(sub.getLabel()).build();
            subtitle = sub.getLabel();
        } else {
            subtitle = null;
        }
        String title = player.getFileName() != null && !player.getFileName().isEmpty() ? player.getFileName() : player.getName();
        // The previous media's state is reset and its polling and subscription stopped before
        // loading, so its late updates cannot land on the new one.
        resumeApplied = false;
        lastPosition = 0;
        lastDuration = 0;
        session.stopPolling();
        session.unsubscribe();
        isBuffering.setValue(true);
        statusMessage.setValue("Preparando na TV...");
        // Starts at resumePosition: 0 for other media, the last reported place for the same one.
        session.loadMedia(mediaPlayer, url, mime, title, subtitleInfo, resumePosition);
    }

    // the local proxy's address of the media: it fetches it from the origin with the player's headers (and decrypts it)
    public String proxyUrl(PlayerModel player) {
        // A copy, so the User-Agent added below never enters the player's own map.
        HashMap<String, String> headers = new HashMap<>(player.getHeaders());
        if (!TextUtils.isEmpty(player.getUserAgent())) headers.put("User-Agent", player.getUserAgent());
        if (proxy == null) proxy = new com.danikula.videocache.media.MediaProxy(getApplication());
        // Playlists take the headers directly; for a single file they are stored in HeadersCache
        // under its url before its proxy address is made.
        if (player.getType() == PlayerType.M3U8) return proxy.proxyPlaylist(player.getUrl(), player.isEnc(), headers);
        HeadersCache.putHeaders(player.getUrl(), headers);
        return proxy.proxyFile(player.getUrl());
    }

    // Baixar: an external app downloads the media from the local proxy, and the service keeps the proxy running meanwhile
    public void download(Activity activity, PlayerModel player) {
        // The proxy address is made first, so the proxy exists before the service and the external
        // app use it.
        String url = proxyUrl(player);
        activity.startService(new Intent(activity, ProxyService.class).setAction(ProxyService.ACTION_START_EXTERNAL)
                .putExtra("is_download", true).putExtra("name", player.getFileName()));
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), player.getMimeType()));
    }

    // keeps where the TV is, to resume there when the same media is sent again
    public void updateProgress(long position, long duration) {
        isBuffering.postValue(false);
        // A report without a known duration (0 or less) leaves the resume point where it was.
        if (duration > 0) resumePosition = position;
    }

    public void togglePlayPause() {
        MediaControl mediaControl = session.mediaControl;
        // Nothing to do until loaded media has given the session a control.
        if (mediaControl == null) return;
        if (session.paused) {
            mediaControl.play(null);
        } else {
            mediaControl.pause(null);
        }
    }

    // ends the media but keeps the TV connected
    public void stopCast() {
        MediaControl mediaControl = session.mediaControl;
        // Polling and the subscription stop before the control is dropped, so no poll uses it
        // afterwards.
        session.stopPolling();
        session.unsubscribe();
        if (mediaControl != null) mediaControl.stop(null);
        session.mediaControl = null;
        session.duration = 0;
        isPlaying.setValue(false);
        isBuffering.setValue(false);
        position.setValue(0L);
        statusMessage.setValue("Conectado: " + deviceName);
        ProxyService.stopCasting();
    }

    // ends the media and forgets the TV
    public void disconnectCast() {
        stopCast();
        // Kept before CastManager.disconnect so the device itself can still be disconnected
        // afterwards.
        ConnectableDevice device = CastManager.connectedDevice;
        CastManager.disconnect();
        if (device != null) device.disconnect();
        onDisconnected();
    }

    /**
     * Clears mediaPlayer, so castPlayer reports no TV until one connects again; resumePosition and
     * mediaKey are kept.
     */
    public void onDisconnected() {
        session.stopPolling();
        session.unsubscribe();
        session.mediaControl = null;
        mediaPlayer = null;
        connected.setValue(false);
        connecting.setValue(false);
        isPlaying.setValue(false);
        isBuffering.setValue(false);
        statusMessage.setValue("Desconectado");
        ProxyService.stopCasting();
    }
}
