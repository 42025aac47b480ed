/*
 * Foreground service that keeps the CPU and Wi-Fi awake while media is cast to a TV or handed to
 * an external app, and shows an ongoing notification with controls. Its state lives in plain
 * fields plus the static sInstance, which static helpers such as stopCasting() use to reach the
 * running service. onStartCommand dispatches on the intent action: stop, disconnect and toggle act
 * on the application's device object, and the start actions switch mode. Every path that keeps the
 * service running takes locks when a mode is active and re-posts the notification in the
 * foreground. Notification buttons send those same actions back here through PendingIntents.
 */
package com.cymetia.app.v2.ui.cast;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import com.cymetia.app.SharedRunnable;
import androidx.core.app.NotificationCompat;

import com.cymetia.R;
import com.cymetia.app.MainApplication;
import com.cymetia.app.v2.ui.activities.SplashActivity;

import java.util.Locale;

public class ProxyService extends Service {

    public static final String ACTION_START_EXTERNAL = "com.cymetia.app.START_EXTERNAL";
    public static final String ACTION_START_CAST = "com.cymetia.app.START_CAST";

    /**
     * Actions sent back into onStartCommand by the notification's buttons and its delete intent.
     */
    public static final String ACTION_STOP = "com.cymetia.app.PROXY_STOP";
    public static final String ACTION_REPOST = "com.cymetia.app.PROXY_REPOST";
    public static final String ACTION_DISCONNECT = "com.cymetia.app.PROXY_DISCONNECT";
    public static final String ACTION_TOGGLE = "com.cymetia.app.PROXY_TOGGLE";


    /**
     * The same id is used for startForeground and for notify, so updates replace the one ongoing
     * notification.
     */
    private static final int NOTIF_ID = 4242;
    private static final long REPOST_DELAY_MS = 15_000L;

    /**
     * Set in onCreate and cleared in onDestroy only if it still points here, so an older
     * instance's teardown cannot wipe a newer one.
     */
    public static ProxyService sInstance;

    /**
     * Main-looper handler, so the delayed repost runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * externalMode and casting can both be true; the notification shows the cast layout whenever
     * casting is set.
     */
    public boolean externalMode;
    public boolean isDownload;
    public boolean casting;
    public boolean showProgress;
    public boolean paused;
    public long duration;
    public long position;
    public String title;
    public String subtitle;

    public PowerManager.WakeLock wakeLock;

    public WifiManager.WifiLock wifiLock;
    /**
     * Marks a deliberate stop: repost requests are ignored while it is set, and isCasting reports
     * false.
     */
    public boolean stopped;

    // true exige uma instancia rodando e o cast ainda ativo
    public static boolean isCasting() {
        return sInstance != null && sInstance.casting && !sInstance.stopped;
    }

    // encerra o cast: o servico cai junto se nenhum app externo tambem esta usando
    public static void stopCasting() {
        ProxyService service = sInstance;
        if (service == null) return;
        service.casting = false;
        service.showProgress = false;
        // While an external app still uses the proxy, the service stays and the notification
        // switches to the external layout, because casting is now false.
        if (service.externalMode) {
            service.updateNotification();
        } else {
            // Set before stopping, so a late repost or isCasting check sees the service as
            // finished.
            service.stopped = true;
            service.releaseLocks();
            service.stopForeground(STOP_FOREGROUND_REMOVE);
            service.stopSelf();
        }
    }

    // inicia o servico em modo transmissao com o titulo da midia e o nome do aparelho
    public static void startCast(Application application, String title, String deviceName) {
        // A null title becomes the generic label and the device name goes into the subtitle, so
        // deviceName "TV" gives "Transmitindo em TV".
        Intent intent = new Intent(application, ProxyService.class).setAction(ACTION_START_CAST)
                .putExtra("title", title == null ? "Transmitindo" : title)
                .putExtra("subtitle", deviceName != null ? "Transmitindo em ".concat(deviceName) : "Transmitindo");
        // From API 26 a background start needs startForegroundService, which obliges the service
        // to call startForeground soon; onStartCommand does so through
        // startForegroundNotification.
        if (Build.VERSION.SDK_INT >= 26) {
            application.startForegroundService(intent);
        } else {
            application.startService(intent);
        }
    }

    // /\/ Ciclo de vida /\/

    @Override
    public final void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the pending repost so it cannot run against a destroyed service.
        handler.removeCallbacks(repostRunnable);
        releaseLocks();
        if (sInstance == this) sInstance = null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent means the system restarted the sticky service; that case is handled
        // further down.
        String action = intent != null ? intent.getAction() : null;

        if (ACTION_STOP.equals(action)) {
            // While casting, stop only asks the device to end the cast and broadcasts STOP_CAST
            // within the app package; the service itself keeps running.
            if (casting) {
                try {
                    ((MainApplication) getApplication()).getDevice().stopCast();
                } catch (Exception e) {
                    e.toString();
                }
                sendBroadcast(new Intent(
                        "com.cymetia.app.STOP_CAST"
                ).setPackage(getPackageName()));
            } else {
                // When not casting, the whole service shuts down and external mode is cleared as
                // well.
                externalMode = false;
                isDownload = false;
                stopped = true;
                releaseLocks();
                stopForeground(STOP_FOREGROUND_REMOVE);
                stopSelf();
            }
            return START_NOT_STICKY;
        }

        if (ACTION_DISCONNECT.equals(action)) {
            // Device failures are swallowed, so a tap on a notification button cannot crash the
            // service.
            try {
                ((MainApplication) getApplication()).getDevice().disconnectCast();
            } catch (Exception e) {
                e.toString();
            }
            return START_NOT_STICKY;
        }

        if (ACTION_TOGGLE.equals(action)) {
            try {
                ((MainApplication) getApplication()).getDevice().togglePlayPause();
            } catch (Exception e) {
                e.toString();
            }
            return START_NOT_STICKY;
        }

        // /\/ Comandos de modo /\/

        if (ACTION_START_CAST.equals(action)) {
            casting = true;
            stopped = false;
            paused = false;
            // The extras are optional; missing ones keep the previous title and subtitle.
            if (intent.hasExtra("title")) title = intent.getStringExtra("title");
            if (intent.hasExtra("subtitle")) subtitle = intent.getStringExtra("subtitle");
        } else if (ACTION_START_EXTERNAL.equals(action)) {
            externalMode = true;
            // is_download defaults to true when absent. This selects the download wording and,
            // when not casting, the non-media foreground type.
            isDownload = intent.getBooleanExtra("is_download", true);
            stopped = false;
            // Removing first keeps only one repost pending, rescheduled 15 s after the latest
            // external start.
            handler.removeCallbacks(repostRunnable);
            handler.postDelayed(repostRunnable, REPOST_DELAY_MS);
        } else if (ACTION_REPOST.equals(action) && stopped) {
            return START_NOT_STICKY;
        }

        // reiniciado pelo sistema sem intent: so segue se ainda houver aparelho conectado
        if (intent == null) {
            // On this path the service enters the foreground first and leaves it again if no
            // device reports connected; a failing lookup counts as not connected.
            ensureChannel();
            startForegroundNotification();
            boolean any = false;
            try {
                any = Boolean.TRUE.equals(((MainApplication) getApplication()).getDevice().connected.getValue());
            } catch (Exception ignored) {
            }
            if (!any) {
                stopForeground(STOP_FOREGROUND_REMOVE);
                stopSelf();
                return START_NOT_STICKY;
            }
            // Only a connected device keeps the restarted service alive, which then counts as
            // casting and holds the locks.
            casting = true;
            acquireLocks();
            return START_STICKY;
        }

        // Locks are held only while a mode is active; a plain repost with neither mode just
        // refreshes the notification.
        if (casting || externalMode) acquireLocks();
        ensureChannel();
        startForegroundNotification();
        return START_STICKY;
    }

    // /\/ Locks /\/

    @SuppressWarnings("deprecation")
    public final void acquireLocks() {
        try {
            if (wifiLock == null) {
                WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wm != null) {
                    // LOW_LATENCY exists only from API 29; older versions use HIGH_PERF.
                    int type = Build.VERSION.SDK_INT >= 29
                            ? WifiManager.WIFI_MODE_FULL_LOW_LATENCY
                            : WifiManager.WIFI_MODE_FULL_HIGH_PERF;
                    wifiLock = wm.createWifiLock(type, "smartplay:proxy-wifi");
                    // Not reference-counted, so the single release in releaseLocks frees the lock
                    // however many times acquire ran; the isHeld checks skip repeat acquires
                    // anyway.
                    wifiLock.setReferenceCounted(false);
                }
            }
            if (wifiLock != null && !wifiLock.isHeld()) wifiLock.acquire();

            if (wakeLock == null) {
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                if (pm != null) {
                    wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "smartplay:proxy-cpu");
                    wakeLock.setReferenceCounted(false);
                }
            }
            // A partial wake lock keeps the CPU running with the screen off; with no timeout it is
            // held until releaseLocks.
            if (wakeLock != null && !wakeLock.isHeld()) wakeLock.acquire();
        } catch (Exception e) {
            // A failure keeps any lock already obtained, and the service carries on without the
            // rest.
            e.getMessage();
        }
    }

    public final void releaseLocks() {
        // Each lock is released in its own try block, so a failure on the Wi-Fi lock still lets
        // the wake lock go.
        try {
            if (wifiLock != null && wifiLock.isHeld()) wifiLock.release();
        } catch (Exception ignored) {
        }
        try {
            if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
        } catch (Exception ignored) {
        }
    }

    // Notificacao /\/

    // tempo em m:ss ou h:mm:ss
    public static String formatTime(long ms) {
        // Example: 3,725,000 ms gives s 3725, h 1, m 2 and s 5, so "1:02:05"; 65,000 ms gives
        // "1:05". Sub-second remainders are dropped.
        int s = (int) (ms / 1000);
        int h = s / 3600;
        int m = (s % 3600) / 60;
        s %= 60;
        return h > 0
                ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%d:%02d", m, s);
    }

    public final void ensureChannel() {
        // Channels exist only from API 26; creation is skipped when the channel already exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager nm = getSystemService(NotificationManager.class);
        if (nm == null || nm.getNotificationChannel("cast_proxy") != null) return;
        // IMPORTANCE_LOW posts the notification without sound.
        NotificationChannel ch = new NotificationChannel("cast_proxy", "Transmiss\u00e3o", NotificationManager.IMPORTANCE_LOW);
        ch.setShowBadge(false);
        nm.createNotificationChannel(ch);
    }

    public final Notification buildNotification() {
        // FLAG_IMMUTABLE is required for PendingIntents from API 31, and UPDATE_CURRENT refreshes
        // the extras of an existing one.
        final int FLAGS = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;

        // Each PendingIntent built here gets its own request code, which keeps them separate.
        PendingIntent stopPi = PendingIntent.getService(this, 1,
                new Intent(this, ProxyService.class).setAction(ACTION_STOP), FLAGS);

        PendingIntent repostPi = PendingIntent.getService(this, 2,
                new Intent(this, ProxyService.class).setAction(ACTION_REPOST), FLAGS);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "cast_proxy");
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(0xFFCA4240);
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        builder.setOnlyAlertOnce(true);
        builder.setSubText("Mantenha ativa para funcionar");
        // Removing the notification fires ACTION_REPOST, which posts it again unless the service
        // was stopped.
        builder.setDeleteIntent(repostPi);

        if (casting) {
            // /\/ transmitindo para a TV mostra dados da midia e controles /\/

            // toque abre a tela de controles
            Intent open = new Intent(this, ControlsActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent openPi = PendingIntent.getActivity(this, 0, open, FLAGS);

            PendingIntent disconnectPi = PendingIntent.getService(this, 3,
                    new Intent(this, ProxyService.class).setAction(ACTION_DISCONNECT), FLAGS);
            PendingIntent togglePi = PendingIntent.getService(this, 5,
                    new Intent(this, ProxyService.class).setAction(ACTION_TOGGLE), FLAGS);

            String contentTitle = title != null && !title.isEmpty() ? title : "Transmitindo";
            // Example: with showProgress, a position of 65,000 and a duration of 3,725,000 give
            // "1:05 / 1:02:05"; when paused, "Pausado · " is added in front.
            String line = showProgress
                    ? formatTime(position) + " / " + formatTime(duration)
                    : (subtitle != null ? subtitle : "Toque para abrir os controles");
            if (paused) line = "Pausado \u00b7 " + line;

            builder.setContentTitle(contentTitle);
            builder.setContentText(line);
            builder.setContentIntent(openPi);
            // Icon and label follow paused, and togglePi sends ACTION_TOGGLE either way.
            builder.addAction(paused ? R.drawable.ic_play : R.drawable.ic_pause,
                    paused ? "Retomar" : "Pausar", togglePi);
            builder.addAction(R.drawable.ic_stop, "Parar", stopPi);
            builder.addAction(0, "Desconectar", disconnectPi);

            // The bar needs a positive duration; both long values are cast to int for setProgress.
            if (showProgress && duration > 0) {
                builder.setProgress((int) duration, (int) position, false);
            }

        } else {
            // /\/ midia em app externo /\/

            // toque volta ao app
            Intent open = new Intent(this, SplashActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent openPi = PendingIntent.getActivity(this, 4, open, FLAGS);

            String kind = isDownload ? "download" : "transmiss\u00e3o";
            String hint = "Seu " + kind + " est\u00e1 em um app externo.\n"
                    + "Mantenha esse app aberto: o proxy aqui \u00e9 quem entrega a m\u00eddia a ele.\n"
                    + "N\u00e3o feche esta notifica\u00e7\u00e3o, fech\u00e1-la interrompe tudo.\n"
                    + "Toque para voltar ao app.";

            builder.setContentTitle("M\u00eddia ativa em segundo plano");
            builder.setContentText("Toque para abrir \u00b7 n\u00e3o feche (interrompe tudo)");
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(hint);
            builder.setStyle(style);
            builder.setContentIntent(openPi);
            builder.addAction(R.drawable.ic_stop, "Parar", stopPi);
        }

        Notification notification = builder.build();
        // The flags are also set on the built notification, so clearing all notifications leaves
        // it in place.
        notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
        return notification;
    }

    // promove a foreground
    public final void startForegroundNotification() {
        Notification notification = buildNotification();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Only a download with no cast uses a non-media type: SPECIAL_USE from API 34 and
                // DATA_SYNC on 29 to 33. Every other case uses MEDIA_PLAYBACK.
                boolean isDownloadOnly = isDownload && !casting;
                int serviceType;
                if (Build.VERSION.SDK_INT >= 34) {
                    serviceType = isDownloadOnly
                            ? ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                            : ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;
                } else {
                    serviceType = isDownloadOnly
                            ? ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                            : ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;
                }
                startForeground(NOTIF_ID, notification, serviceType);
            } else {
                // Below API 29 typed foreground starts do not exist, so the two-argument form is
                // used.
                startForeground(NOTIF_ID, notification);
            }
        } catch (Exception e) {
            e.getMessage();
            // not allowed in the foreground: the system would end it later, so it stops now and lets go of its locks
            stopped = true;
            releaseLocks();
            stopSelf();
        }
    }

    public final void updateNotification() {
        try {
            NotificationManager nm = getSystemService(NotificationManager.class);
            // Posting under the same id updates the visible notification in place; failures are
            // ignored.
            if (nm != null) nm.notify(NOTIF_ID, buildNotification());
        } catch (Exception ignored) {
        }
    }

    // agendado 15 s depois de abrir a midia em um app externo
    public final SharedRunnable repostRunnable = new SharedRunnable(this, 14);
}
