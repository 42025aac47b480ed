package com.cymetia.app.v2.ui.activities;

import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.R;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.EpisodeResponse;
import com.cymetia.app.v2.data.responses.PostListResponse;
import com.cymetia.app.v2.data.responses.RatingResponse;
import com.cymetia.app.v2.data.responses.UserHistoricPointsResponse;
import com.cymetia.app.v2.ui.fragments.EpisodeListFragment;
import com.cymetia.app.v2.ui.fragments.PostListModeFragment;
import com.cymetia.app.v2.ui.fragments.RatingsFragment;
import com.cymetia.app.v2.ui.fragments.ReorderFragment;
import com.cymetia.app.v2.ui.fragments.UserHistoricPointsFragment;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;
import com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel;
import com.cymetia.app.AfterAdCallback;

/**
 * Single listener for both item clicks and ad dismissals, used by several screens. Each instance
 * is bound to one target and one kind. The kind picks the branch, and the branch decides what
 * class the target is cast to.
 */
public final class CallbackDispatcher implements ItemClickListener, AdsCallback {
    // The object the callback acts on; its type depends on kind
    public final Object target;
    /**
     * Read only by the callback the instance is registered as. Kinds 2, 4 and 5 are meaningful to
     * onDismiss, and kind 0 to onItemClick. Any other value falls through to that method's default
     * branch.
     */
    public final int kind;

    /**
     * The target's class must match what the chosen kind's branch expects. Otherwise the cast in
     * that branch throws ClassCastException when the callback fires, not here.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * After the ad is dismissed, the matching screen reloads its current page from the API. Each
     * branch reads the id and page from the fragment at call time, so it fetches whatever page the
     * fragment holds then.
     */
    @Override
    public void onDismiss(View view) {
        switch (this.kind) {
            // Kind 2 expects a RatingsFragment. The loading view is shown before the request so it
            // is visible while the ratings page is fetched. The result is delivered to the
            // fragment's own observer.
            case 2: {
                RatingsFragment fragment = (RatingsFragment) this.target;
                fragment.viewManager.showLoading();
                ExplorerViewModel viewModel = fragment.ratingsViewModel;
                long id = fragment.post.getId();
                int page = fragment.page;
                // Observing through the view lifecycle owner ties delivery to the fragment's view,
                // not to the fragment itself.
                ApiRepository.fetch(viewModel.repository.api.getRatings(id, page), RatingResponse.class)
                        .observe(fragment.getViewLifecycleOwner(), fragment.ratingsObserver);
                return;
            }
            // Kind 4 expects a UserHistoricPointsFragment. Unlike kind 2 and the default branch,
            // no loading view is shown here. The result goes to the fragment's pointsObserver,
            // scoped to the fragment's lifecycle.
            case 4: {
                UserHistoricPointsFragment fragment = (UserHistoricPointsFragment) this.target;
                HistoricPointsViewModel viewModel = fragment.historicViewModel;
                int page = fragment.page;
                ApiRepository.fetch(viewModel.repository.api.getHistoricPoints(page),
                                UserHistoricPointsResponse.class)
                        .observe(fragment, fragment.pointsObserver);
                return;
            }
            // Kind 5 expects an EpisodeListFragment. The episode page for the fragment's vipId is
            // handed to a ResponseDispatcher built with this fragment and kind 19.
            case 5: {
                EpisodeListFragment fragment = (EpisodeListFragment) this.target;
                RepositoryViewModel viewModel = fragment.viewModel;
                long vipId = fragment.vipId;
                int page = fragment.page;
                ApiRepository.fetch(viewModel.repository.api.getEpisodes(vipId, page),
                                EpisodeResponse.class)
                        .observe(fragment, new ResponseDispatcher(fragment, 19));
                return;
            }
            // Every other kind expects a PostListModeFragment. Its vipId, mode and page together
            // select the post list that is fetched. The result goes to refreshCallback after the
            // loading view is shown.
            default: {
                PostListModeFragment fragment = (PostListModeFragment) this.target;
                fragment.viewManager.showLoading();
                RepositoryViewModel viewModel = fragment.viewModel;
                long vipId = fragment.vipId;
                String mode = fragment.mode;
                int page = fragment.page;
                ApiRepository.fetch(viewModel.repository.api.getPostsByMode(vipId, mode, page),
                                PostListResponse.class)
                        .observe(fragment.getViewLifecycleOwner(), fragment.refreshCallback);
                return;
            }
        }
    }

    /* R8 merged another library's internals here; they are left out of the build.
    @Override
    public void onError(String message) {
        CameraService.b((CameraService) this.target, message);
    }

    @Override
    public void onError(ScreenMirroringControl.ScreenMirroringError error) {
        WebOSTVService.a((ScreenMirroringControl.ScreenMirroringErrorListener) this.target, error);
    }

    @Override
    public void handleMessage(Message message) {
        UibcAppEventDispatcher.b((UibcAppEventDispatcher) this.target, message);
    }

    @Override
    public void onReceive(Intent intent) {
        switch (this.kind) {
            case 8:
                RemoteCameraApi.a((RemoteCameraControl.RemoteCameraPropertyChangeListener) this.target, intent);
                return;
            case 9:
                RemoteCameraApi.c((RemoteCameraControl.RemoteCameraPlayingListener) this.target, intent);
                return;
            default:
                ScreenMirroringApi.d((ScreenMirroringControl.ScreenMirroringStartListener) this.target, intent);
                return;
        }
    }
    */

    @Override
    public void onItemClick(Object item, int position) {
        // Kind 0 handles an episode tap in a user details screen. Every other kind handles a
        // choice of drag mode in the reorder screen. The item's type differs by kind, so it is
        // cast inside each branch.
        switch (this.kind) {
            // The episode is not opened directly. The activity shows an ad first with its own ad
            // settings, and the AfterAdCallback built with kind 15 receives the activity and this
            // episode.
            case 0: {
                EpisodeModel episode = (EpisodeModel) item;
                UserDetailsActivity activity = (UserDetailsActivity) this.target;
                activity.showAd(activity.adsSettings,
                        new AfterAdCallback(15, activity, episode));
                return;
            }
            // Here the item is the label of the chosen drag mode. It is used only in the
            // confirmation message; the mode itself comes from the position.
            default: {
                String dragMode = (String) item;
                ReorderFragment fragment = (ReorderFragment) this.target;
                // Position 1 selects swap; every other position, including 0, selects move.
                fragment.isSwapMode = position == 1;
                // Stored as "swap" or "move" under reorder_drag_mode, so the choice persists
                // beyond this fragment. apply() writes asynchronously and does not report failure.
                fragment.preferences.edit().putString("reorder_drag_mode", fragment.isSwapMode ? "swap" : "move")
                        .apply();
                fragment.showMessage(fragment.getString(R.string.drag_mode_selected, dragMode));
                return;
            }
        }
    }

    /* R8 merged another library's internals here; they are left out of the build.
    @Override
    public void d(org.jsoup.nodes.q node, int depth) {
        boolean isTextNode = node instanceof org.jsoup.nodes.f;
        StringBuilder builder = (StringBuilder) this.target;
        if (isTextNode) {
            builder.append(((org.jsoup.nodes.f) node).C());
        } else if (node instanceof org.jsoup.nodes.e) {
            builder.append(((org.jsoup.nodes.e) node).C());
        } else if (node instanceof org.jsoup.nodes.d) {
            builder.append(((org.jsoup.nodes.d) node).C());
        }
    }

    @Override
    public void a() {
        com.google.android.material.textfield.u endLayout = (com.google.android.material.textfield.u) this.target;
        View.OnLongClickListener longClickListener = endLayout.i;
        CheckableImageButton iconView = endLayout.d;
        androidx.versionedparcelable.a.A(iconView, longClickListener, iconView.getContentDescription());
    }

    public androidx.media3.exoplayer.image.g sendRequest(Object request) throws IOException {
        com.google.android.datatransport.cct.b httpRequest = (com.google.android.datatransport.cct.b) request;
        com.google.android.datatransport.cct.c backend = (com.google.android.datatransport.cct.c) this.target;
        URL url = httpRequest.a;
        new StringBuilder("Making request to: ").append(url);
        HttpURLConnection connection = (HttpURLConnection) httpRequest.a.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.3 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = httpRequest.c;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            com.bumptech.glide.g encoder = backend.a_4;
            com.google.android.datatransport.cct.internal.j requestBody = httpRequest.b;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            com.google.firebase.encoders.json.d encoderConfig = (com.google.firebase.encoders.json.d) encoder.b_3;
            com.google.firebase.encoders.json.e encoderContext = new com.google.firebase.encoders.json.e(writer,
                    encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
            encoderContext.a(requestBody);
            encoderContext.c();
            encoderContext.b.flush();
        } catch (ConnectException | UnknownHostException e) {
            return new androidx.media3.exoplayer.image.g(500, null, 0L);
        } catch (com.google.firebase.encoders.b | IOException e) {
            return new androidx.media3.exoplayer.image.g(400, null, 0L);
        }

        int responseCode = connection.getResponseCode();
        connection.getHeaderField("Content-Type");
        connection.getHeaderField("Content-Encoding");
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new androidx.media3.exoplayer.image.g(responseCode, null, 0L);
            }
            try (InputStream inputStream = connection.getInputStream();
                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                long nextRequestMillis = com.google.android.datatransport.cct.internal.n
                        .a(new BufferedReader(new InputStreamReader(stream))).a;
                return new androidx.media3.exoplayer.image.g(responseCode, null, nextRequestMillis);
            }
        }
        String location = connection.getHeaderField("Location");
        return new androidx.media3.exoplayer.image.g(responseCode, new URL(location), 0L);
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 14: {
                com.google.android.datatransport.runtime.scheduling.persistence.h store =
                        (com.google.android.datatransport.runtime.scheduling.persistence.h)
                                (com.google.android.datatransport.runtime.scheduling.persistence.c) this.target;
                int defaultValue = com.google.android.datatransport.runtime.firebase.transport.a.e;
                com.google.firebase.messaging.m metricsBuilder = new com.google.firebase.messaging.m();
                metricsBuilder.b = null;
                metricsBuilder.c = new ArrayList<>();
                metricsBuilder.d = null;
                metricsBuilder.a = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                com.google.android.datatransport.runtime.firebase.transport.a metrics;
                try {
                    metrics = (com.google.android.datatransport.runtime.firebase.transport.a)
                            com.google.android.datatransport.runtime.scheduling.persistence.h.g(
                                    database.rawQuery(
                                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                            new String[0]),
                                    new com.applovin.impl.W(store, map, metricsBuilder, 9));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 15: {
                com.google.android.datatransport.runtime.scheduling.persistence.h store =
                        (com.google.android.datatransport.runtime.scheduling.persistence.h)
                                (com.google.android.datatransport.runtime.scheduling.persistence.d) this.target;
                long cutoff = store.b.c() - store.d.d_3;
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    Cursor cursor = database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.d(count,
                                    com.google.android.datatransport.runtime.firebase.transport.c.MESSAGE_TOO_OLD,
                                    transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
            case 16: {
                com.google.android.datatransport.runtime.scheduling.persistence.h store =
                        (com.google.android.datatransport.runtime.scheduling.persistence.h)
                                ((com.google.android.datatransport.runtime.scheduling.jobscheduling.g) this.target).i;
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                            + store.b.c()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                com.google.android.datatransport.runtime.scheduling.jobscheduling.i initializer =
                        (com.google.android.datatransport.runtime.scheduling.jobscheduling.i) this.target;
                for (com.google.android.datatransport.runtime.i transportContext
                        : (Iterable<com.google.android.datatransport.runtime.i>)
                        ((com.google.android.datatransport.runtime.scheduling.persistence.h) initializer.b)
                                .c(new W0(9))) {
                    initializer.c.a(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public Task then(Object result) {
        com.google.firebase.remoteconfig.internal.d container = (com.google.firebase.remoteconfig.internal.d) result;
        return Tasks.forResult((com.google.firebase.remoteconfig.internal.f) this.target);
    }
    */
}
