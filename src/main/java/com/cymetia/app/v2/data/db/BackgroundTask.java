/*
 * Runs one of several background jobs chosen by taskId, casting owner and input to the types that
 * job needs. Ids 0 and 1 read a Room query's rows into playlist or watching models through the
 * DAO's database. Id 2 makes range requests through an HTTP source to learn a resource's total
 * length. Any other id refreshes a cache file's modified time, then deletes files from its
 * directory until the disk-usage policy accepts the total. For ids 0 and 1 the query is released
 * only in finalize, not at the end of call, so it stays bound while the task object lives.
 */
package com.cymetia.app.v2.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.WatchingListModel;
import com.cymetia.app.v2.ui.utils.TypeConverterUtils;
import com.danikula.videocache.HttpUrlSource;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Response;

/**
 * Runs one of several background jobs, selected by {@code taskId}.
 */
public final class BackgroundTask implements Callable {
    /**
     * Selects the branch in both call and finalize; only ids 0 and 1 make finalize release the
     * input query.
     */
    public final int taskId;
    /**
     * Object the job acts through: a PostDao, WatchingDao, HttpUrlSource or LruDiskUsage,
     * depending on taskId; a wrong pairing fails with ClassCastException inside call.
     */
    public final Object owner;
    /**
     * Job argument: a RoomSQLiteQuery for ids 0 and 1, a URL string for id 2, and the cache File
     * for any other id.
     */
    public final Object input;

    /**
     * Stores the three values unchecked; a type mismatch shows up only when call casts them.
     */
    public BackgroundTask(int taskId, Object owner, Object input) {
        this.taskId = taskId;
        this.owner = owner;
        this.input = input;
    }

    /**
     * Returns an ArrayList of models for ids 0 and 1, a Long for id 2, and null otherwise; id 2
     * swallows exceptions from its requests, so the checked IOException comes from the file
     * branch.
     */
    @Override
    public final Object call() throws IOException {
        /* R8 merged another library's internals here; they are left out of the build.
        String value = null;
        */
        switch (taskId) {
            // Owner must be a PostDao, and the query's result must contain every column looked up
            // below.
            case 0:
                {
                    // Reads the playlist rows of the query into models
                    Cursor cursor = ((PostDao) this.owner).database.query((RoomSQLiteQuery) this.input, null);
                    ArrayList list;
                    try {
                        // Each column index is resolved by name once before the loop;
                        // getColumnIndexOrThrow throws if the query lacks the column, so column
                        // order in the SELECT does not matter.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                        int langIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
                        int posterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poster");
                        int backdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
                        int recentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recents");
                        int recentAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentAt");
                        // Sized from the row count so the list does not grow while it is filled.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            PostListModel model = new PostListModel();
                            // id is read as a primitive, so a NULL id reads as 0; the nullable
                            // text columns are checked with isNull first so they stay null.
                            model.setId(cursor.getLong(idIndex));
                            model.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                            model.setTmdbId(cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex));
                            // type is stored as text and turned into its model object by
                            // TypeConverterUtils.
                            model.setType(TypeConverterUtils.toModelObj(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex)));
                            model.setYear(cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex));
                            model.setLang(cursor.isNull(langIndex) ? null : cursor.getString(langIndex));
                            model.setPoster(cursor.isNull(posterIndex) ? null : cursor.getString(posterIndex));
                            model.setBackdrop(cursor.isNull(backdropIndex) ? null : cursor.getString(backdropIndex));
                            // recents is stored as an integer, and any nonzero value, such as 1 or
                            // 2, maps to true.
                            model.setRecents(cursor.getInt(recentsIndex) != 0);
                            // The stored long is boxed so a NULL column hands null to the
                            // converter instead of 0.
                            model.setRecentAt(TypeConverterUtils.fromTimestamp(cursor.isNull(recentAtIndex) ? null
                                    : Long.valueOf(cursor.getLong(recentAtIndex))));
                            list.add(model);
                        }
                    } finally {
                        // Closing in finally frees the cursor even when a column lookup throws;
                        // the query itself is left for finalize.
                        cursor.close();
                    }
                    return list;
                }
            // Same pattern as id 0, except the owner must be a WatchingDao and rows map to
            // WatchingListModel.
            case 1:
                {
                    // Reads the watching rows of the query into models
                    Cursor cursor = ((WatchingDao) this.owner).database.query((RoomSQLiteQuery) this.input, null);
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                        int posterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poster");
                        int backdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
                        int postIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post");
                        int dataModelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataModel");
                        int recentAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentAt");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            WatchingListModel model = new WatchingListModel();
                            model.setId(cursor.getLong(idIndex));
                            model.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                            model.setSubtitle(cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex));
                            model.setPoster(cursor.isNull(posterIndex) ? null : cursor.getString(posterIndex));
                            model.setBackdrop(cursor.isNull(backdropIndex) ? null : cursor.getString(backdropIndex));
                            // post and dataModel are stored as strings and rebuilt into objects by
                            // TypeConverterUtils; a NULL column hands null to the converter.
                            model.setPost(TypeConverterUtils.toPostModelObj(cursor.isNull(postIndex) ? null
                                    : cursor.getString(postIndex)));
                            model.setDataModel(TypeConverterUtils.toWatchingDataModelObj(cursor.isNull(dataModelIndex) ? null
                                    : cursor.getString(dataModelIndex)));
                            model.setRecentAt(TypeConverterUtils.fromTimestamp(cursor.isNull(recentAtIndex) ? null
                                    : Long.valueOf(cursor.getLong(recentAtIndex))));
                            list.add(model);
                        }
                    } finally {
                        // Only the cursor is closed here; finalize releases the query.
                        cursor.close();
                    }
                    return list;
                }
            // Owner must be an HttpUrlSource and input the URL; the boxed result is the length, or
            // -1 when none could be learned.
            case 2:
                {
                    // Probes the content length with a one-byte range request, up to two attempts
                    String url = (String) this.input;
                    HttpUrlSource source = (HttpUrlSource) this.owner;
                    // Counts failed tries; once two have failed, the loop exits with -1.
                    int attempt = 0;
                    while (true) {
                        long contentLength;
                        // Leaving this block with break found skips the -1 assignment and returns
                        // the parsed length.
                        found: {
                            if (attempt < 2) {
                                try {
                                    // Goes through the source's requestRange helper; an exception
                                    // thrown here counts as a failed attempt.
                                    Response response = source.requestRange(0L, url, 1L);
                                    noLength: {
                                        try {
                                            int code = response.code();
                                            String contentRange;
                                            int slashIndex;
                                            // A 206 reply carries the full size after the slash of
                                            // Content-Range: for "bytes 0-0/5000",
                                            // lastIndexOf('/') is 9 and the text "5000" parses to
                                            // 5000.
                                            if (code == 206 && (contentRange = response.header("Content-Range")) != null
                                                    && (slashIndex = contentRange.lastIndexOf('/')) >= 0) {
                                                contentLength = Long.parseLong(contentRange.substring(slashIndex + 1).trim());
                                            } else {
                                                String lengthHeader = response.header("Content-Length");
                                                // Without a usable Content-Range, only a 200 reply
                                                // with Content-Length is accepted; any other reply,
                                                // such as a 404, ends this attempt.
                                                if (code != 200 || lengthHeader == null) {
                                                    break noLength;
                                                }
                                                contentLength = Long.parseLong(lengthHeader.trim());
                                            }
                                        } catch (Throwable ex) {
                                            try {
                                                response.close();
                                            } catch (Throwable closeEx) {
                                                ex.addSuppressed(closeEx);
                                            }
                                            throw ex;
                                        }
                                        // The response is closed on every path out: here after a
                                        // length was found, and just below when none was.
                                        response.close();
                                        break found;
                                    }
                                    response.close();
                                } catch (Exception ex) {}
                                attempt++;
                                continue;
                            }
                            // Reached only after two failed attempts; -1 signals an unknown
                            // length.
                            contentLength = -1L;
                        }
                        return contentLength;
                    }
                }
            // Owner must be the LruDiskUsage and input the cache File; the directory is trimmed
            // whether or not the file exists.
            default:
                {
                    // Touches the cache file, then trims the cache directory to its limit
                    com.danikula.videocache.file.LruDiskUsage usage = (com.danikula.videocache.file.LruDiskUsage) this.owner;
                    org.slf4j.Logger fileLogger = com.danikula.videocache.file.Files.LOG;
                    File cacheFile = (File) this.input;
                    long totalSize = 0L;
                    // A missing file is not created; only the directory trim below runs.
                    if (cacheFile.exists()) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // If the file system refuses setLastModified, the time is bumped by
                        // writing to the file instead.
                        if (!cacheFile.setLastModified(currentTimeMillis)) {
                            long length = cacheFile.length();
                            // An empty file has no byte to rewrite, so it is deleted and recreated
                            // to get a fresh time; if either step fails, an IOException is thrown.
                            if (length == 0L) {
                                if (!cacheFile.delete() || !cacheFile.createNewFile()) {
                                    throw new IOException("Error recreate zero-size file " + cacheFile);
                                }
                            } else {
                                // Reads the last byte and writes the same value back, so the
                                // content is unchanged but the file counts as modified; mode "rwd"
                                // writes content changes to storage synchronously.
                                RandomAccessFile raf = new RandomAccessFile(cacheFile, "rwd");
                                long lastPosition = length - 1L;
                                raf.seek(lastPosition);
                                byte readByte = raf.readByte();
                                raf.seek(lastPosition);
                                raf.write(readByte);
                                raf.close();
                            }
                            // If even the rewrite left the time before the moment captured above,
                            // only a warning is logged.
                            if (cacheFile.lastModified() < currentTimeMillis) {
                                Date date = new Date(cacheFile.lastModified());
                                String absolutePath = cacheFile.getAbsolutePath();
                                fileLogger.warn("Last modified date {} is not set for file {}", date, absolutePath);
                            }
                        }
                    }
                    // Precondition: cacheFile must have a parent directory; every file listed in
                    // it, cacheFile included, is counted and may be trimmed.
                    File parentFile = cacheFile.getParentFile();
                    List<File> list = new LinkedList<>();
                    // listFiles returns null when the parent is not a directory or cannot be read;
                    // the list then stays empty and nothing is deleted.
                    File[] files = parentFile.listFiles();
                    if (files != null) {
                        list = Arrays.asList(files);
                        // Files are visited in the order LastModifiedComparator gives, and that
                        // order decides which files are deleted first.
                        Collections.sort(list, new LastModifiedComparator(7));
                    }
                    // Sums the sizes of all listed files before any deletion.
                    for (File cachedFile : list) {
                        totalSize += cachedFile.length();
                    }
                    for (File cachedFile : list) {
                        // Each file is deleted while usage.accept rejects the running total: with
                        // files of 40, 30 and 20 MB the total is 90, and if 90 is rejected but 50
                        // accepted, only the first file goes.
                        if (!usage.accept(totalSize)) {
                            long length = cachedFile.length();
                            boolean delete = cachedFile.delete();
                            org.slf4j.Logger usageLogger = com.danikula.videocache.file.LruDiskUsage.LOG;
                            // The total drops only on a successful delete; a failed delete is
                            // logged and the next file is checked against the same total.
                            if (delete) {
                                totalSize -= length;
                                usageLogger.info("Cache file " + cachedFile + " is deleted because it exceeds cache limit");
                                continue;
                            }
                            usageLogger.error("Error deleting file " + cachedFile + " for trimming cache");
                        }
                    }
                    // This job produces no value.
                    return null;
                }
            /* R8 merged another library's internals here; they are left out of the build.
            case 4:
                {
                    zzhs service = (zzhs) this.owner;
                    service.a.T();
                    return new zzal(service.a.b(((zzn) this.input).a));
                }
            case 5:
                {
                    zznd measurement = ((zzhs) this.owner).a;
                    measurement.T();
                    g store = measurement.c;
                    zznd.p(store);
                    return store.b1((String) this.input);
                }
            case 6:
                {
                    zzn appInfo = (zzn) this.input;
                    String appId = appInfo.a;
                    Preconditions.i(appId);
                    zznd measurement = (zznd) this.owner;
                    zziq consent = measurement.C(appId);
                    zziq.zza storage = zziq.zza.ANALYTICS_STORAGE;
                    if (consent.i(storage) && zziq.e(100, appInfo.v).i(storage)) {
                        value = measurement.d(appInfo).e();
                    } else {
                        measurement.zzj().o.a("Analytics storage consent denied. Returning null app instance id");
                    }
                    return value;
                }
            default:
                {
                    // Queues the message intent and starts the messaging service for it
                    Context context = (Context) this.input;
                    Intent intent = (Intent) this.owner;
                    m starter = m.g();
                    Log.isLoggable("FirebaseMessaging", 3);
                    ((ArrayDeque) starter.d).offer(intent);
                    Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                    serviceIntent.setPackage(context.getPackageName());
                    resolved: {
                        synchronized (starter) {
                            String cached = (String) starter.a;
                            if (cached != null) {
                                value = cached;
                            } else {
                                ResolveInfo info = context.getPackageManager().resolveService(serviceIntent, 0);
                                if (info != null) {
                                    ServiceInfo serviceInfo = info.serviceInfo;
                                    if (serviceInfo != null) {
                                        if (context.getPackageName().equals(serviceInfo.packageName)) {
                                            String name = serviceInfo.name;
                                            if (name != null) {
                                                if (name.startsWith(".")) {
                                                    String prefix = String.valueOf(context.getPackageName());
                                                    String suffix = String.valueOf(serviceInfo.name);
                                                    starter.a = suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix);
                                                } else {
                                                    starter.a = serviceInfo.name;
                                                }
                                                value = (String) starter.a;
                                                break resolved;
                                            }
                                        }
                                        String packageName = serviceInfo.packageName;
                                        String name = serviceInfo.name;
                                        int length = String.valueOf(packageName).length();
                                        int nameLength = String.valueOf(name).length();
                                        new StringBuilder(length + 94 + nameLength);
                                    }
                                }
                            }
                        }
                    }
                    if (value != null) {
                        if (Log.isLoggable("FirebaseMessaging", 3) && value.length() != 0) {
                            "Restricting intent to a specific service: ".concat(value);
                        }
                        serviceIntent.setClassName(context.getPackageName(), value);
                    }
                    int result = 401;
                    try {
                        result = (starter.m(context) ? v.a(context, serviceIntent) : context.startService(serviceIntent)) == null ? 404 : -1;
                    } catch (SecurityException ex) {} catch (IllegalStateException ex) {
                        int length = String.valueOf(ex).length();
                        new StringBuilder(length + 45);
                        result = 402;
                    }
                    return result;
                }
            */
        }
    }

    /**
     * Releases the query for ids 0 and 1 when the task is collected; for other ids it defers to
     * the superclass finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.taskId) {
            case 0:
                ((RoomSQLiteQuery) this.input).release();
                break;
            case 1:
                ((RoomSQLiteQuery) this.input).release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    /* R8 merged another library's internals here; they are left out of the build.
    public BackgroundTask(Context context, Intent intent) {
        this.taskId = 7;
        this.input = context;
        this.owner = intent;
    }
    */
}
