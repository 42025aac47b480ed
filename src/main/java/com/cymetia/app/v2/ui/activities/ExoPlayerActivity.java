/*
 * Full-screen video player screen that turns an intent-supplied player model and player response
 * into a single media source and plays it. The source is a DASH, HLS or progressive stream, merged
 * with any side-loaded subtitle files. onCreate does the setup in a fixed order: read preferences,
 * build the track selector and player, restore the saved position, build and attach the source,
 * then bind titles, the skip-intro controller and the error view. Lifecycle callbacks pause and
 * resume playback, save the position under a title-based key and refresh the watching-list record.
 * Optional peer-to-peer delivery is configured once per process through static settings before
 * encrypted or shared HLS segments are fetched.
 */
package com.cymetia.app.v2.ui.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.text.TextRenderer;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.ui.PlayerView;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.app.MessageActionClickListener;
import com.cymetia.R;
import com.cymetia.app.p2p.ConnectTask;
import com.cymetia.app.p2p.P2pSettings;
import com.cymetia.app.p2p.P2pManager;
import com.cymetia.app.v2.data.db.WatchingDao;
import com.cymetia.app.v2.data.enums.PlayerType;
import com.cymetia.app.v2.data.models.OptionItemModel;
import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.SkipModel;
import com.cymetia.app.v2.data.models.SubtitleModel;
import com.cymetia.app.v2.data.models.WatchingListModel;
import com.cymetia.app.v2.data.responses.ConfigResponse;
import com.cymetia.app.v2.data.responses.PlayerResponse;
import com.cymetia.app.v2.ui.dialogs.ProgressDialog;
import com.cymetia.app.v2.ui.tools.DoubleClickListener;
import com.cymetia.app.v2.ui.tools.KlPreferences;
import com.cymetia.app.v2.ui.tools.NetworkMonitor;
import com.cymetia.app.v2.ui.tools.SkipIntroController;
import com.cymetia.app.v2.ui.tools.SubtitlePrefs;
import com.cymetia.app.v2.ui.tools.SubtitleTextView;
import com.cymetia.app.v2.ui.utils.AppUtils;
import com.cymetia.app.v2.ui.utils.AuthUserUtils;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.cymetia.app.v2.ui.utils.NetworkUtils;
import com.cymetia.app.v2.ui.utils.PostUtils;
import com.cymetia.app.v2.ui.utils.TextViewUtils;
import com.cymetia.app.v2.ui.utils.TypeConverterUtils;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;
import com.cymetia.app.v2.ui.viewmodels.LibraryViewModel;
import com.cymetia.app.v2.ui.viewmodels.WatchingListViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that owns the player, its overlay views and the per-screen playback state; views and
 * the player are created in onCreate, and the player is released only in onDestroy.
 */
public class ExoPlayerActivity extends BaseInjectedActivity {
    /**
     * Process-wide cookie store that accepts every cookie; onCreate installs it as the default
     * java.net CookieHandler so HTTP-based media requests share cookies across requests and across
     * screens.
     */
    public static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
    }

    /**
     * Raw lists with no element type; nothing in this class reads or writes them.
     */
    public ArrayList qualityOptions = new ArrayList<>();
    public ArrayList subtitleOptions = new ArrayList<>();
    /**
     * Brightness is kept on a 0–100 scale and volume on a 0–50 scale; onResume writes both back,
     * so a change made elsewhere between pause and resume is overwritten.
     */
    public int savedBrightness = 0;
    public int savedVolume = 0;

    public ExoPlayer player;
    public View errorView;
    public PlayerView playerView;
    public SubtitleTextView bottomSubtitleView;
    public SubtitleTextView topSubtitleView;
    public ProgressBar bufferProgress;
    public TextView titleText, subtitleText;
    public LinearLayout brightnessVolumeContainer;
    public ImageView brightnessIcon, volumeIcon;
    public TextView brightnessVolumeText;
    public ImageButton qualityButton, backButton, fitScreenButton, backward10Button,
            forward10Button, nextButton, lockButton, audioButton, subtitleButton, speedButton,
            settingsButton;
    public Button skipForwardIcon, skipBackwardIcon;

    public ProgressDialog progressDialog;
    public PlayerModel playerModel;
    public PlayerResponse playerResponse;
    public SkipIntroController skipIntroController;

    public AudioManager audioManager;
    public boolean autoHide = true;
    public boolean locked;
    /**
     * Plain per-screen state fields; startOffset is reset to zero in onCreate, and retryCount is
     * not touched by the code here.
     */
    public int seekDirection = 0;
    public String sourceUrl = "";
    public String currentUrl = "";
    public int currentIndex = 0;
    public int retryCount;
    public int startOffset = 0;
    public List episodes = new ArrayList<>();
    /**
     * Subtitle display defaults; onCreate immediately replaces all three with the values stored in
     * SubtitlePrefs.
     */
    public int subtitleSizeSp = 24;
    public boolean subtitleBackground = false;
    public int subtitleColor = -5317;
    /**
     * Not read or written by the code here; canClick throttles with lastClickMs instead.
     */
    public long lastSeekMs = 0L;
    /**
     * Parallel arrays: the label at index i describes the rate at index i, so both must stay the
     * same length (six entries each) and in the same order.
     */
    public static final float[] speedValues = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};
    public static final String[] speedLabels = {"0.5x", "0.75x", "Normal (1x)", "1.25x", "1.5x", "2x"};
    /**
     * Subtitle mode loaded from preferences; applyTrackMode treats 1 as always on, 2 as always off
     * and any other value as automatic.
     */
    public int subtitleDefaultMode = 0;
    public boolean hintShown = false;
    /**
     * Fallback User-Agent sent by buildHttpDataSourceFactory when the player model supplies none.
     */
    private static final String UA =
            "Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/137.0.0.0 Mobile Safari/537.36";
    /**
     * Untyped deque; nothing in the code shown here adds to it or reads from it.
     */
    public final ArrayDeque recentActions = new ArrayDeque<>();
    public LibraryViewModel libraryViewModel;
    public HistoricPointsViewModel historicPointsViewModel;
    public WatchingListViewModel watchingListViewModel;
    public WatchingDao watchingDao;
    public ConfigUtils configUtils;
    public AuthUserUtils authUserUtils;
    public PointsEarnedObserver pointsObserver;
    /**
     * Height value kept on the activity; it is not assigned by any statement in this class.
     */
    public int viewHeight;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme and the no-title window feature must be applied before super.onCreate, because
        // the window decor is created there and later requests would be rejected.
        setTheme(R.style.Theme_FullWithFont);
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Installs the shared cookie manager only when it is not already the default, so
        // recreating the activity does not replace a handler that is already in place.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Orientation is read in a separate try so that a missing or unreadable extra falls back
        // to landscape instead of failing before the layout is chosen.
        boolean vertical;
        try {
            PlayerModel model = (PlayerModel) getIntent().getSerializableExtra("key-player");
            vertical = model != null && model.isVertical();
        } catch (Exception e) {
            vertical = false;
        }
        // The sensor variants allow both portrait or both landscape rotations, and the vertical
        // flag also picks the matching layout file below.
        setRequestedOrientation(vertical
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        );

        if (vertical) {
            setContentView(R.layout.activity_exo_player_vertical);
        } else {
            setContentView(R.layout.activity_exo_player);
        }

        errorView = findViewById(R.id.error_view);
        playerView = findViewById(R.id.exo_player_view);
        // Bottom subtitle view comes from the activity layout, but the top one is looked up inside
        // the player view's own hierarchy, so either lookup can yield null; that is why every
        // later use is null-guarded.
        SubtitleTextView bottomSubtitleView = findViewById(R.id.text_sub_bottom);
        this.bottomSubtitleView = bottomSubtitleView;
        SubtitleTextView topSubtitleView = playerView.findViewById(R.id.text_sub_top);
        this.topSubtitleView = topSubtitleView;
        bufferProgress = findViewById(R.id.buffer_progressbar);
        titleText = findViewById(R.id.file_name_tv);
        subtitleText = findViewById(R.id.file_subtitle_tv);
        qualityButton = findViewById(R.id.quality_selection_btn);
        brightnessVolumeContainer = findViewById(R.id.brightness_volume_container);
        brightnessIcon = findViewById(R.id.brightness_icon);
        volumeIcon = findViewById(R.id.volume_icon);
        brightnessVolumeText = findViewById(R.id.brightness_volume_tv);
        backButton = findViewById(R.id.back_button);
        fitScreenButton = findViewById(R.id.fit_screen_btn);
        skipBackwardIcon = findViewById(R.id.double_tap_skip_backward_icon);
        skipForwardIcon = findViewById(R.id.double_tab_skip_forward_icon);
        backward10Button = findViewById(R.id.backward_10);
        forward10Button = findViewById(R.id.forward_10);
        nextButton = findViewById(R.id.exo_next_btn);
        lockButton = findViewById(R.id.btn_lock_screen);

        audioButton = playerView.findViewById(R.id.audio_selection_btn);
        subtitleButton = playerView.findViewById(R.id.subtitle_selection_btn);
        speedButton = playerView.findViewById(R.id.speed_selection_btn);
        settingsButton = playerView.findViewById(R.id.settings_selection_btn);

        // Each button gets a listener object built from a shared class and a different integer;
        // the integer is the only thing telling the handlers apart.
        audioButton.setOnClickListener(new ExoClickListener(this, 1));
        subtitleButton.setOnClickListener(new ExoClickListener(this, 2));
        speedButton.setOnClickListener(new ExoClickListener(this, 3));
        settingsButton.setOnClickListener(new ExoClickListener(this, 4));

        nextButton.setOnClickListener(new ExoClickListener(this, 6));

        lockButton.setOnClickListener(new ActivityButtonClickListener(this, 5));

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        playerModel = (PlayerModel) getIntent().getSerializableExtra("key-player");
        playerResponse = (PlayerResponse) getIntent().getSerializableExtra("key-player-response");

        // playerModel is dereferenced here without a null check, so this screen must be started
        // with the "key-player" extra set; currentIndex picks the player entry used in redirect
        // mode.
        currentIndex = playerModel.getPosition();
        startOffset = 0;
        subtitlePrefs = new SubtitlePrefs(this);

        // Subtitle size, color, background and default mode all come from stored preferences, so
        // the appearance survives between sessions.
        subtitleSizeSp = subtitlePrefs.getSizeSp();
        subtitleColor = subtitlePrefs.getColor();
        subtitleBackground = subtitlePrefs.isBackground();
        subtitleDefaultMode = subtitlePrefs.getDefaultMode();
        hintShown = false;

        if (bottomSubtitleView != null) bottomSubtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, subtitleSizeSp);
        if (topSubtitleView != null) topSubtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, subtitleSizeSp);
        if (bottomSubtitleView != null) bottomSubtitleView.setTextColor(subtitleColor);
        if (topSubtitleView != null) topSubtitleView.setTextColor(subtitleColor);
        // With the background option on, both subtitle views get one fixed ARGB fill; with it off,
        // the fill is transparent so only the text shows.
        int subtitleBackgroundColor = subtitleBackground ? 0xA6000000 : Color.TRANSPARENT;
        if (bottomSubtitleView != null) bottomSubtitleView.setBackgroundColor(subtitleBackgroundColor);
        if (topSubtitleView != null) topSubtitleView.setBackgroundColor(subtitleBackgroundColor);

        // Screen brightness comes back as a fraction and is scaled to percent, for example 0.42
        // becomes 42; a result of 0 later makes onResume skip restoring brightness.
        savedBrightness = (int) (AppUtils.getCurrentScreenBrightness(this) * 100);
        savedVolume = AppUtils.getVolumeLevel(50, audioManager);

        View view = findViewById(R.id.view_header);
        // The header height is only known after layout, so it is read from a global-layout
        // callback rather than here.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new HeightLayoutListener(this, view));

        getOnBackPressedDispatcher().addCallback(this, new com.cymetia.app.ActivityBackPressedCallback(this, 3));

        // Vertical layouts draw into the display cutout on Android P and later, and the header
        // then pads itself by the system insets on top of its own padding from the layout.
        if (vertical) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                WindowManager.LayoutParams layout = getWindow().getAttributes();
                layout.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(layout);
            }

            View header = findViewById(R.id.view_header);
            if (header != null) {
                int basePaddingTop = header.getPaddingTop();
                ViewCompat.setOnApplyWindowInsetsListener(header, new HeaderInsetsListener(basePaddingTop, 4));
                ViewCompat.requestApplyInsets(header);
            }
        }

        // The adaptive factory lets the selector switch video quality during playback based on
        // measured bandwidth.
        AdaptiveTrackSelection.Factory trackSelectorFactory = new AdaptiveTrackSelection.Factory();

        DefaultTrackSelector trackSelector;
        trackSelector = new DefaultTrackSelector(this, trackSelectorFactory);
        this.trackSelector = trackSelector;

        // With no stored audio language, the preferred list is set to empty; otherwise the stored
        // language becomes the only preference.
        DefaultTrackSelector.Parameters.Builder paramsBuilder = trackSelector.getParameters().buildUpon();
        String preferredAudio = subtitlePrefs.getAudioLang();
        if (preferredAudio == null) {
            paramsBuilder.setPreferredAudioLanguages(new String[0]);
        } else {
            paramsBuilder.setPreferredAudioLanguages(new String[]{preferredAudio});
        }
        // Text tracks start disabled
        paramsBuilder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true);
        trackSelector.setParameters(paramsBuilder);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        // the side-loaded subtitles (wrapWithSubtitles) reach the text renderer as undecoded text/vtt or SubRip samples
        playerBuilder.setRenderersFactory(new DefaultRenderersFactory(this) {
            @Override
            protected void buildTextRenderers(Context context, TextOutput output, Looper looper, int mode, ArrayList<Renderer> out) {
                // The cast assumes the default factory adds the text renderer last in the output
                // list; it must come after super so the renderer already exists.
                super.buildTextRenderers(context, output, looper, mode, out);
                ((TextRenderer) out.get(out.size() - 1)).experimentalSetLegacyDecodingEnabled(true);
            }
        });
        playerBuilder.setTrackSelector(trackSelector);
        // Seek increments of 10 seconds set the step used by the player's own seek-back and
        // seek-forward commands.
        playerBuilder.setSeekBackIncrementMs(10_000L);
        playerBuilder.setSeekForwardIncrementMs(10_000L);
        this.player = playerBuilder.build();
        playerView.setPlayer(player);
        playerView.setControllerVisibilityListener(new ControllerVisibilityListener(this));
        player.addListener(new ExoListener(this));

        // The saved position is applied before the source is attached; passing !resumed as
        // resetPosition keeps that seek when a position was found and starts from the default
        // position when none was.
        boolean resumed = restoreSavedPosition();
        mediaSource = createMediaSource();
        player.setMediaSource(mediaSource, !resumed);

        // prepare starts loading; play-when-ready is set afterwards so playback starts as soon as
        // enough is buffered.
        player.prepare();
        playerView.setKeepScreenOn(true);
        player.setPlayWhenReady(true);

        // The built-in previous and next controls stay hidden, and the overlay hides itself after
        // 2.5 seconds without interaction.
        playerView.setShowNextButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setControllerShowTimeoutMs(2500);

        // The next-episode button is dimmed to half opacity and disabled unless the response
        // carries an enabled next entry.
        boolean hasNext = playerResponse.getNext() != null && playerResponse.getNext().isEnable();
        nextButton.setAlpha(hasNext ? 1f : 0.5f);
        nextButton.setEnabled(hasNext);

        bindPlayerInfo();

        // Error-screen texts and action come from remote configuration, so the layout only
        // provides empty views.
        TextView button = errorView.findViewById(R.id.btn_action);
        TextView retryButton = errorView.findViewById(R.id.btn_retry);
        TextView titleErrorView = errorView.findViewById(R.id.text_whops);
        TextView subtitleErrorView = errorView.findViewById(R.id.tv_message);

        ConfigResponse config = configUtils.getConfig();

        titleErrorView.setText(config.getPlayerErrorTitle());
        TextViewUtils.setHtmlFormattedText(config.getPlayerErrorMessage(), subtitleErrorView);
        button.setText(config.getPlayerActionTitle());
        button.setOnClickListener(new ActionClickListener(3, this, config));

        retryButton.setOnClickListener(new ExoClickListener(this, 10));

        // A later setOnClickListener on the same view replaces the earlier one, so this
        // MessageActionClickListener is the handler that ends up attached.
        button.setOnClickListener(new MessageActionClickListener(this, config, button, 1));

        qualityButton.setOnClickListener(new ExoClickListener(this, 0));

        fitScreenButton.setOnClickListener(new ExoClickListener(this, 5));
        backButton.setOnClickListener(new ExoClickListener(this, 7));
        backward10Button.setOnClickListener(new ExoClickListener(this, 8));
        forward10Button.setOnClickListener(new ExoClickListener(this, 9));

        // Touches go to a custom touch listener, while clicks go through a double-click detector
        // with a 500 ms window, so single and double taps can lead to different actions.
        playerView.setOnTouchListener(new PlayerTouchListener(this, 0));
        playerView.setOnClickListener(new DoubleClickListener(500L, new PlayerCallbacks(this, 9)));

        // Gesture detector built here and kept in a field; the touch listener created above is
        // given this activity, through which it can reach the detector.
        gestureDetector = new GestureDetectorCompat(this, new PlayerGestureListener(this));

        // The observer is kept in a field and tied to this activity's lifecycle, so it stops
        // receiving updates when the activity is destroyed.
        pointsObserver = new PointsEarnedObserver(this, 2);
        historicPointsViewModel.points.observe(this, pointsObserver);

        // The network monitor is attached only when the remote config enables the alert and the
        // user has not ticked the option to stop seeing it.
        if (configUtils.getConfig().isAlertNoConnectionEnable()) {
            if (!NetworkUtils.isTermsNoAlertMessageChecked(this)) {
                NetworkMonitor monitor = new NetworkMonitor(this);
                monitor.observe(this, new CallbackObserver(this, 0));
            }
        }
        // The watching-list record is refreshed on open as well as on every pause.
        persistWatching();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            savedVolume = AppUtils.getVolumeLevel(50, audioManager);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Debounce for click handlers: a click counts only if at least 600 ms passed since the last
     * accepted one. For example, clicks at 1000, 1400 and 1700 ms give true, false, true, because
     * the rejected click does not move lastClickMs.
     */
    public final boolean canClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastClickMs < 600) return false;
        lastClickMs = now;
        return true;
    }

    /**
     * Sets up P2P for this media: one-time global settings, then per-media origin headers, then an
     * asynchronous connect task on the manager's executor.
     */
    public final void configureP2p(PlayerModel media) {
        // One-time P2P setup shared by all players
        if (!com.cymetia.app.p2p.OriginSettings.initialized) {
            // Double-checked initialization: the flag is checked again inside the class lock, so
            // two players starting at the same time cannot both install settings.
            synchronized (com.cymetia.app.p2p.OriginSettings.class) {
                if (!com.cymetia.app.p2p.OriginSettings.initialized) {
                    P2pSettings config = new P2pSettings();
                    config.iceServers = Arrays.asList("stun:stun.l.google.com:19302", "stun:stun.cloudflare.com:3478");
                    config.connectionTimeout = 300;
                    config.enabled = true;
                    config.maxConnections = 100;
                    config.configUrl = "https://p2p-config.example/config";
                    // A second settings object gets every field copied from the first, and only
                    // this copy is handed to the manager.
                    P2pSettings settings = new P2pSettings();
                    settings.iceServers = config.iceServers;
                    settings.configUrl = config.configUrl;
                    settings.connectionTimeout = config.connectionTimeout;
                    settings.enabled = config.enabled;
                    settings.maxConnections = config.maxConnections;
                    P2pManager.INSTANCE.settings = new com.cymetia.app.TargetHolder(settings, 10);
                    com.cymetia.app.p2p.OriginSettings.initialized = true;
                }
            }
        }

        // The origin user agent and headers are static and are overwritten by every call, so they
        // always describe the media configured most recently; null values become an empty string
        // or an empty map.
        String userAgent = media.getUserAgent();
        Map<String, String> headers = media.getHeaders();
        com.cymetia.app.p2p.OriginSettings.userAgent = userAgent == null ? "" : userAgent;
        com.cymetia.app.p2p.OriginSettings.headers = headers != null ? new HashMap<>(headers) : Collections.emptyMap();

        // The post type is taken from the current post when every link in the chain is present,
        // and is an empty string otherwise.
        PostListModel current = PostUtils.getInstance(this).getCurrent();
        String postType = (current != null && current.getType() != null
                && current.getType().getName() != null)
                ? current.getType().getName() : "";

        P2pManager manager = P2pManager.INSTANCE;
        String cacheKey = media.getCacheKey();
        String url = media.getUrl();
        String responseId = String.valueOf(playerResponse.getId());
        String type = media.getType().name();
        String title = playerResponse.getTitle();
        String subtitle = playerResponse.getSubtitle();
        Context applicationContext = getApplicationContext();
        // The trimmed cache key, or an empty string for null, is stored on the shared manager and
        // also passed to the connect task as its session key.
        String sessionKey = manager.cacheKey = cacheKey == null ? "" : cacheKey.trim();
        manager.executor.execute(new ConnectTask(manager, applicationContext, sessionKey, url, responseId, type,
                title, subtitle, postType));
    }

    public AdsSettings adsSettings;
    public GestureDetectorCompat gestureDetector;
    public SubtitlePrefs subtitlePrefs;
    public long lastClickMs = 0;

    public MediaSource mediaSource;

    /**
     * Handler bound to the main looper so that delayed UI work, such as hiding the gesture icons,
     * runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HideGestureIconsTask hideGestureIconsTask = new HideGestureIconsTask(this, 0);

    public DefaultTrackSelector trackSelector;
    public int pendingSeek;

    /**
     * Picks a display name for a track: its label, otherwise its language, otherwise type plus a
     * 1-based number. For example, with no label, language "en" gives "en", and with neither,
     * index 0 of type "Audio" gives "Audio 1".
     */
    public static String trackLabel(Format format, int index, String type) {
        java.lang.String label = format.label;
        if (label != null && !label.isEmpty()) {
            return format.label;
        }
        java.lang.String language = format.language;
        if (language != null && !language.isEmpty()) {
            return language;
        }
        return type + " " + (index + 1);
    }

    /**
     * Returns current track groups of the given type that hold at least one track; it returns an
     * empty list before the player exists.
     */
    public final java.util.ArrayList<Tracks.Group> tracksOfType(int trackType) {
        java.util.ArrayList<Tracks.Group> out = new java.util.ArrayList<>();
        if (player == null) return out;
        java.util.Iterator<Tracks.Group> it = player.getCurrentTracks().getGroups().listIterator(0);
        while (it.hasNext()) {
            Tracks.Group group = it.next();
            if (group.getType() == trackType && group.length > 0) {
                out.add(group);
            }
        }
        return out;
    }

    /**
     * Turns the subtitle mode into track-selection parameters and applies them to the player
     * immediately.
     */
    public final void applyTrackMode(int mode) {
        if (player == null) return;
        java.util.ArrayList<Tracks.Group> textGroups = tracksOfType(C.TRACK_TYPE_TEXT);

        boolean wantSubtitles;
        if (mode == 1) {
            wantSubtitles = true;
        } else if (mode == 2) {
            wantSubtitles = false;
        } else {
            // Automatic: show subtitles only when no Portuguese audio track exists
            boolean foundPt = false;
            // A language counts as Portuguese if it starts with "pt" (so "pt-BR" matches) or is
            // exactly "por", compared in lower case; the outer break ends the search at the first
            // match.
            for (Tracks.Group group : tracksOfType(C.TRACK_TYPE_AUDIO)) {
                for (int i = 0; i < group.length; i++) {
                    String lang = group.getTrackFormat(i).language;
                    if (lang != null) {
                        lang = lang.toLowerCase(java.util.Locale.US);
                        if (lang.startsWith("pt") || lang.equals("por")) {
                            foundPt = true;
                            break;
                        }
                    }
                }
                if (foundPt) break;
            }
            wantSubtitles = !foundPt;
        }

        TrackSelectionParameters.Builder builder =
                player.getTrackSelectionParameters().buildUpon();
        // Text is disabled and any earlier text override removed either when subtitles are
        // unwanted or when the media has no text groups, so a stale override cannot bring text
        // back.
        if (!wantSubtitles || textGroups.isEmpty()) {
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true);
            builder.clearOverridesOfType(C.TRACK_TYPE_TEXT);
        } else {
            // The first text group is the fallback; a Portuguese group replaces it if one exists,
            // and only the first track of the chosen group is forced.
            Tracks.Group chosen = textGroups.get(0);
            for (Tracks.Group group : textGroups) {
                String lang = group.getTrackFormat(0).language;
                if (lang != null) {
                    lang = lang.toLowerCase(java.util.Locale.US);
                    if (lang.startsWith("pt") || lang.equals("por")) {
                        chosen = group;
                        break;
                    }
                }
            }
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false);
            builder.addOverride(new TrackSelectionOverride(chosen.getMediaTrackGroup(), 0));
        }
        player.setTrackSelectionParameters(builder.build());
    }

    /**
     * Builds the HLS source; the data-source factory depends on the enc, proxy and p2p flags, and
     * a proxied model always uses the plain HTTP factory.
     */
    public final HlsMediaSource createHlsSource(PlayerModel playerModel) {
        DefaultDataSource.Factory httpFactory = buildHttpDataSourceFactory(playerModel);
        DataSource.Factory dataSourceFactory = httpFactory;
        boolean p2p = playerModel.isP2p();
        // Encrypted, non-proxied playback wraps the HTTP factory in the encrypted factory, passing
        // 1 for the V3 variant and 0 otherwise; P2P is configured first so its static origin
        // settings are set before any segment request.
        if (playerModel.isEnc() && !playerModel.isProxy()) {
            if (p2p) {
                configureP2p(playerModel);
            }
            if (playerModel.isEncV3()) {
                dataSourceFactory = new com.cymetia.app.p2p.EncDataSourceFactory(httpFactory, playerModel.getUrl(), p2p, 1);
            } else {
                dataSourceFactory = new com.cymetia.app.p2p.EncDataSourceFactory(httpFactory, playerModel.getUrl(), p2p, 0);
            }
        } else if (!playerModel.isEnc() && !playerModel.isProxy() && p2p) {
            // Unencrypted P2P playback also configures P2P first, then wraps the HTTP factory in
            // the shared callback factory.
            configureP2p(playerModel);
            dataSourceFactory = new com.cymetia.app.SharedCallbacks(httpFactory, 10);
        }
        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
        // Chunkless preparation lets HLS prepare from playlist information alone, without first
        // downloading a media segment.
        factory.setAllowChunklessPreparation(true);
        String url = playerModel.getUrl();
        // A null URL becomes a null URI instead of failing in Uri.parse.
        Uri uri = url == null ? null : Uri.parse(url);
        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).setMimeType(MimeTypes.APPLICATION_M3U8).build();
        return factory.createMediaSource(mediaItem);
    }

    /**
     * Builds the HTTP stack for one player model: redirects are followed even across http/https,
     * and request headers and User-Agent come from the model.
     */
    public final DefaultDataSource.Factory buildHttpDataSourceFactory(PlayerModel playerModel) {
        DefaultDataSource.Factory httpFactory;
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        int defaultTimeout = 8000;
        factory.setConnectTimeoutMs(defaultTimeout);
        factory.setReadTimeoutMs(defaultTimeout);
        factory.setAllowCrossProtocolRedirects(true);
        factory.setKeepPostFor302Redirects(true);
        // These calls run after the 8000 ms defaults above, so the timeout from the player
        // response is the one in effect.
        factory.setConnectTimeoutMs(playerResponse.getTimeout());
        factory.setReadTimeoutMs(playerResponse.getTimeout());
        // getHeaders is called here without a null check, so the model must supply a map; an empty
        // map leaves the factory's default request properties unchanged.
        if (!playerModel.getHeaders().isEmpty()) {
            Map<String, String> headers = playerModel.getHeaders();
            factory.setDefaultRequestProperties(headers);
        }
        if (!TextUtils.isEmpty(playerModel.getUserAgent())) {
            factory.setUserAgent(playerModel.getUserAgent());
        } else {
            factory.setUserAgent(UA);
        }
        // Wrapping the HTTP factory in DefaultDataSource lets the same source also open local
        // files, assets and content URIs, not only network URLs.
        httpFactory = new DefaultDataSource.Factory(this, factory);
        return httpFactory;
    }

    /**
     * Chooses the source type from the model: DASH gets a DASH source, M3U8 and EMBED both go
     * through the HLS builder, and any other type is treated as progressive MP4. Every branch is
     * wrapped with subtitles.
     */
    public final MediaSource buildSourceForModel(PlayerModel playerModel) {
        AppUtils.showDebugMessage(this, "URL: " + playerModel.getUrl());
        if (playerModel.getType().equals(PlayerType.DASH)) {
            DefaultDataSource.Factory httpFactory = buildHttpDataSourceFactory(playerModel);
            DashMediaSource.Factory factory = new DashMediaSource.Factory(httpFactory);
            MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(playerModel.getUrl())).build();
            return wrapWithSubtitles(playerModel, factory.createMediaSource(mediaItem));
        } else if (playerModel.getType().equals(PlayerType.M3U8)) {
            return wrapWithSubtitles(playerModel, createHlsSource(playerModel));
        } else if (playerModel.getType().equals(PlayerType.EMBED)) {
            return wrapWithSubtitles(playerModel, createHlsSource(playerModel));
        } else {
            DefaultDataSource.Factory httpFactory = buildHttpDataSourceFactory(playerModel);
            DefaultExtractorsFactory extractorFactory = new DefaultExtractorsFactory();
            ProgressiveMediaSource.Factory progressiveFactory = new ProgressiveMediaSource.Factory(httpFactory, extractorFactory);
            MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(playerModel.getUrl()))
                    .setMimeType(MimeTypes.APPLICATION_MP4).build();
            return wrapWithSubtitles(playerModel, progressiveFactory.createMediaSource(mediaItem));
        }
    }

    /**
     * Merges the video source with one single-sample source per subtitle so the player sees them
     * as extra text tracks; with no subtitles the merge holds only the video source.
     */
    public final MediaSource wrapWithSubtitles(PlayerModel playerModel, MediaSource videoSource) {
        DefaultDataSource.Factory httpFactory = buildHttpDataSourceFactory(playerModel);
        List<SubtitleModel> subs = playerModel.getSubtitles();
        java.util.List<MediaSource> sources = new java.util.ArrayList<>();
        sources.add(videoSource);
        if (subs != null) {
            if (!subs.isEmpty()) {
                for (SubtitleModel sub : subs) {
                    Uri uri = Uri.parse(sub.getUrl());
                    MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(uri);
                    // The format is decided by a substring test: any URL containing ".vtt"
                    // anywhere is treated as WebVTT, and every other URL as SubRip.
                    builder.setMimeType(sub.getUrl().contains(".vtt") ? MimeTypes.TEXT_VTT : MimeTypes.APPLICATION_SUBRIP);
                    builder.setLanguage(sub.getLanguage());
                    builder.setLabel(sub.getLabel());
                    // Every side-loaded subtitle is marked default; whether text actually shows is
                    // still governed by the text-track disabled flag in the selector parameters.
                    builder.setSelectionFlags(C.SELECTION_FLAG_DEFAULT);
                    MediaItem.SubtitleConfiguration subFormat = builder.build();
                    DefaultLoadErrorHandlingPolicy policy = new DefaultLoadErrorHandlingPolicy();
                    // C.TIME_UNSET as duration leaves the subtitle length open, so it is not
                    // clipped to a fixed duration.
                    sources.add(new SingleSampleMediaSource.Factory(httpFactory).setLoadErrorHandlingPolicy(policy)
                            .createMediaSource(subFormat, C.TIME_UNSET));
                }
            }
        }
        return new MergingMediaSource(sources.toArray(new MediaSource[0]));
    }

    /**
     * Looks up saved progress under the key title + subtitle and returns -1 when nothing is
     * stored.
     */
    public final long savedPositionMs() {
        KlPreferences prefs = new KlPreferences(this);
        KlPreferences.State saved = prefs.getPreferencesState(
                playerResponse.getTitle().concat(playerResponse.getSubtitle()));
        return saved != null ? saved.getPosition() : -1;
    }

    /**
     * The -1 sentinel decides whether to seek; a stored negative position other than -1 is clamped
     * to 0 by Math.max.
     */
    public final boolean restoreSavedPosition() {
        boolean shouldRestore = savedPositionMs() != -1;
        if (shouldRestore) {
            long seekTo = Math.max(0, savedPositionMs());
            player.seekTo(0, seekTo);
        }
        return shouldRestore;
    }

    /**
     * Writes the current position and duration under the same title + subtitle key that
     * savedPositionMs reads, for example title "Show" and subtitle "E2" give the key "ShowE2".
     */
    public final void savePosition() {
        if (player == null) {
            return;
        }
        String key = playerResponse.getTitle().concat(playerResponse.getSubtitle());
        KlPreferences prefs = new KlPreferences(this);
        prefs.setPreferencesState(new KlPreferences.State(
                player.getCurrentPosition(), player.getDuration()), key);
    }

    /**
     * In redirect mode the source comes from the response's player list at currentIndex instead of
     * the intent model; either way currentUrl records the URL being played.
     */
    public final MediaSource createMediaSource() {
        if (playerResponse.isRedirect()) {
            PlayerModel player = (PlayerModel) playerResponse.getPlayers().get(currentIndex);
            currentUrl = player.getUrl();
            return buildSourceForModel(player);
        }
        currentUrl = playerModel.getUrl();
        return buildSourceForModel(playerModel);
    }

    public final void bindPlayerInfo() {
        // The episode list is parsed from JSON in the "key-list-mode" extra; a missing extra makes
        // Gson return null here.
        episodes = (List) new Gson().fromJson(getIntent().getStringExtra("key-list-mode"),
                new TypeToken<List<OptionItemModel>>() {
                }.getType());
        titleText.setText(playerResponse.getTitle());
        if (!TextUtils.isEmpty(playerResponse.getSubtitle())) {
            subtitleText.setText(playerResponse.getSubtitle());
            subtitleText.setVisibility(View.VISIBLE);
        }
        // The subtitle line is made visible only when non-empty, while the quality button follows
        // the response flag either way.
        qualityButton.setVisibility(playerResponse.isQualityButton() ? View.VISIBLE : View.GONE);
        if (player != null) {
            // The skip-intro controller is created once and reused, so calling this method again
            // only refreshes its next-episode action and segments.
            if (skipIntroController == null) {
                skipIntroController = new SkipIntroController(player,
                        findViewById(R.id.skip_intro_container_top),
                        findViewById(R.id.btn_skip_intro_top),
                        findViewById(R.id.btn_skip_close_top),
                        findViewById(R.id.skip_intro_container),
                        findViewById(R.id.btn_skip_intro),
                        findViewById(R.id.btn_skip_close));
            }
            boolean hasNext = playerResponse != null && playerResponse.getNext() != null
                    && playerResponse.getNext().isEnable();
            // Passing null clears the next-episode action when no enabled next entry exists.
            skipIntroController.setOnNextEpisode(hasNext ? new NextEpisodeAction(this, 0) : null);
            SkipModel skip = playerResponse != null ? playerResponse.getSkip() : null;
            boolean hasSkipInfo = skip != null && !TextUtils.isEmpty(skip.getInfoText());
            View skipInfoButton = findViewById(R.id.btn_skip_info);
            View skipInfoButtonTop = findViewById(R.id.btn_skip_info_top);
            if (hasSkipInfo) {
                // A fixed default title is used when the skip data carries text but no title.
                String infoTitle = !TextUtils.isEmpty(skip.getInfoTitle()) ? skip.getInfoTitle() : "Sobre o Pular";
                String infoText = skip.getInfoText();
                MessageActionClickListener infoClickListener = new MessageActionClickListener(this, infoTitle, infoText, 2);
                skipInfoButton.setOnClickListener(infoClickListener);
                skipInfoButtonTop.setOnClickListener(infoClickListener);
            }
            // Both info buttons, top and bottom, are hidden when there is no info text.
            skipInfoButton.setVisibility(hasSkipInfo ? View.VISIBLE : View.GONE);
            skipInfoButtonTop.setVisibility(hasSkipInfo ? View.VISIBLE : View.GONE);
            // Segments are set before start so the controller begins with the current skip data.
            skipIntroController.setSegments(skip);
            skipIntroController.start();
        }
    }

    /**
     * Shows the same cue text in both subtitle views, skipping whichever view is absent from the
     * current layout.
     */
    public final void showSubtitleText(CharSequence text) {
        if (bottomSubtitleView != null) bottomSubtitleView.setText(text);
        if (topSubtitleView != null) topSubtitleView.setText(text);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (playerView != null) {
            // A GL-backed video surface needs its own pause and resume calls to stop and restart
            // its render thread alongside the activity.
            View surface = playerView.getVideoSurfaceView();
            if (surface instanceof GLSurfaceView) {
                ((GLSurfaceView) surface).onPause();
            }
        }
        // Pausing only clears play-when-ready, so the buffered media and the position stay in
        // place for onResume.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        persistWatching();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Brightness is reapplied only when a positive value was captured; the volume is always
        // set back to the saved level.
        if (savedBrightness > 0) {
            AppUtils.setScreenBrightness(savedBrightness, 100, getWindow());
        }
        AppUtils.setVolume(savedVolume, 50, audioManager);
        // The navigation bar is hidden again on every resume, since returning from another screen
        // can bring it back.
        AppUtils.hideNavigationBar(this);
        if (playerView != null) {
            View surface = playerView.getVideoSurfaceView();
            if (surface instanceof GLSurfaceView) {
                ((GLSurfaceView) surface).onResume();
            }
        }
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        // The skip controller is stopped in onStop and started again here.
        if (skipIntroController != null) {
            skipIntroController.start();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The position is saved in onStop, so it is written whenever the screen leaves view, not
        // only when it is destroyed.
        savePosition();
        if (skipIntroController != null) {
            skipIntroController.stop();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releasing the player frees its codecs and network resources.
        if (player != null) {
            player.release();
        }
    }

    /**
     * Reads the current post's row from tbl_watching through the DAO's database and, if a row
     * exists, inserts an updated copy built from the player response; with no current post or no
     * row, nothing is written.
     */
    public final void persistWatching() {
        PostUtils utils = PostUtils.getInstance(this);
        PostListModel postListModel = utils.getCurrent();
        if (postListModel != null) {
            WatchingDao dao = watchingDao;
            long id = postListModel.getId();
            // A single bound parameter holds the post id; the statement is pooled, which is why it
            // is released in the finally block.
            androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM tbl_watching WHERE id = ?", 1);
            statement.bindLong(1, id);
            androidx.room.RoomDatabase db = dao.database;
            db.assertNotMainThread();
            WatchingListModel watching = null;
            Cursor cursor = db.query(statement, null);
            try {
                // Column indexes are resolved by name, so a missing column throws before any row
                // is read.
                int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int subtitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                int posterIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "poster");
                int backdropIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
                int postIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "post");
                int dataModelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dataModel");
                int recentAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "recentAt");
                // Only the first row is mapped; since id is the lookup key at most one is
                // expected, and a null column becomes a null field.
                if (cursor.moveToFirst()) {
                    watching = new WatchingListModel();
                    watching.setId(cursor.getLong(idIndex));
                    watching.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                    watching.setSubtitle(cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex));
                    watching.setPoster(cursor.isNull(posterIndex) ? null : cursor.getString(posterIndex));
                    watching.setBackdrop(cursor.isNull(backdropIndex) ? null : cursor.getString(backdropIndex));
                    // The post, data model and timestamp columns hold serialized values and go
                    // through the type converters rather than being read directly.
                    watching.setPost(TypeConverterUtils.toPostModelObj(cursor.isNull(postIndex) ? null : cursor.getString(postIndex)));
                    watching.setDataModel(TypeConverterUtils.toWatchingDataModelObj(cursor.isNull(dataModelIndex) ? null : cursor.getString(dataModelIndex)));
                    watching.setRecentAt(TypeConverterUtils.fromTimestamp(cursor.isNull(recentAtIndex) ? null : Long.valueOf(cursor.getLong(recentAtIndex))));
                }
            } finally {
                cursor.close();
                statement.release();
            }
            // The view model receives the record returned by update for the current response, not
            // the row as read from the table.
            if (watching != null && playerResponse != null) {
                watchingListViewModel.insert(watching.update(playerResponse));
            }
        }
    }

}
