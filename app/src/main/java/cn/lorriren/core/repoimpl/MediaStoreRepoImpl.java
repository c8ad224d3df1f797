/*
 * Lists the device's local images and videos from the MediaStore and reports media changes as a
 * stream of strings. Construction registers a content observer on the external image and video
 * tables and a broadcast receiver for scanner and mount events. Both push strings into the shared
 * changes subject, which observeChanges hands out. queryMedias runs two separate cursor queries,
 * keeps rows that have a path passing the configured import-path filter and a supported MIME type,
 * then merges them and sorts them newest first. refresh unregisters both listeners once; after
 * that no further change events arrive.
 */
package cn.lorriren.core.repoimpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.lorriren.domain.core.entity.LocalMedia;
import cn.lorriren.domain.core.entity.MimeTypeKt;
import cn.lorriren.domain.core.repository.MediaStoreRepository;
import cn.lorriren.utils.CtxUtil;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.property.PropertyProxy;

import com.bytedance.crash.Npth;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer;
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer;
import com.bytedance.sysoptimizer.ReceiverRegisterLancet;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each instance owns one content observer and one receiver from construction until refresh
 * succeeds, so creating several instances registers several pairs.
 */
public class MediaStoreRepoImpl implements MediaStoreRepository {
    private static final String TAG = "MediaStoreRepoImpl";
    // Matches a "WIDTHxHEIGHT" resolution string
    private static final Pattern resolutionPattern = Pattern.compile("(\\d+)[xX](\\d+)");
    /**
     * Serialized because the observer and receiver callbacks can run on different threads and must
     * not emit into the subject at the same time; being a PublishSubject, it replays nothing to
     * late subscribers.
     */
    public Subject<String> changes = PublishSubject.<String>create().toSerialized();
    /**
     * Kept so that refresh unregisters the same observer instance that was registered for both
     * tables.
     */
    private ContentObserver contentObserver;
    private BroadcastReceiver receiver;
    /**
     * Set only after both listeners were unregistered without an exception, so a failed teardown
     * can be retried by calling refresh again.
     */
    private boolean released = false;

    @Override
    public Observable<String> observeChanges() {
        // Subscribers receive either a changed content URI from the observer or a broadcast action
        // name from the receiver, mixed in one stream.
        return this.changes;
    }

    @Override
    public List<LocalMedia> queryMedias() {
        // Both queries are blocking ContentResolver calls made on the caller's thread.
        return queryAllMedia();
    }

    public MediaStoreRepoImpl() {
        // Registration starts in the constructor, so change events can be emitted before anyone
        // subscribes, and those are lost.
        registerObserver();
        registerMountReceiver();
    }

    private void registerObserver() {
        LogUtils.debug(TAG, "observeChange");
        // With a null Handler, onChange is delivered on a binder thread rather than the main
        // thread.
        ContentObserver itemContentObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                LogUtils.verbose(TAG, "onChange,selfChange:" + selfChange + ",uri:" + uri);
                MediaStoreRepoImpl.this.changes.onNext(uri.toString());
            }
        };
        this.contentObserver = itemContentObserver;
        // notifyForDescendants is true, so changes to individual item URIs under each table also
        // trigger the callback.
        CtxUtil.getContext().getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, itemContentObserver);
        CtxUtil.getContext().getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, this.contentObserver);
    }

    private void registerMountReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.MEDIA_SCANNER_FINISHED");
        intentFilter.addAction("android.intent.action.MEDIA_MOUNTED");
        intentFilter.addAction("android.intent.action.MEDIA_EJECT");
        // An IntentFilter with no data scheme matches only intents without data, and these media
        // broadcasts carry a file URI, so without this line nothing would be received.
        intentFilter.addDataScheme("file");
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.verbose(TAG, "broadcastReceiver:" + intent.getAction());
                MediaStoreRepoImpl.this.changes.onNext(intent.getAction());
            }
        };
        // From API 33 an explicit export flag is required; 4 is the value Context defines as
        // RECEIVER_NOT_EXPORTED.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiverWithFlags(CtxUtil.getContext(), this.receiver, intentFilter, 4);
        } else {
            registerReceiver(CtxUtil.getContext(), this.receiver, intentFilter);
        }
    }

    private List<LocalMedia> queryAllMedia() {
        List<LocalMedia> images = queryImages();
        List<LocalMedia> videos = queryVideos();
        // Presized to the combined count so the two addAll calls never grow the list.
        ArrayList<LocalMedia> mediaList = new ArrayList<>(images.size() + videos.size());
        mediaList.addAll(images);
        mediaList.addAll(videos);
        // Sorted after merging so images and videos interleave by capture time instead of
        // appearing as two blocks.
        Collections.sort(mediaList, (first, second) -> compareByTaken(first, second));
        return mediaList;
    }

    @Override // cn.lorriren.domain.core.repository.MediaStoreRepository
    public void refresh() {
        // Guard makes teardown idempotent: once released, later calls do nothing, and there is no
        // path that registers again.
        if (!this.released) {
            try {
                if (this.contentObserver != null) {
                    CtxUtil.getContext().getContentResolver().unregisterContentObserver(this.contentObserver);
                }
                if (this.receiver != null) {
                    // Goes through the static helper below, so the receiver-optimizer rules also
                    // apply to unregistration.
                    unregisterReceiver(CtxUtil.getContext(), this.receiver);
                }
                this.released = true;
            } catch (Exception e) {
                LogUtils.logException(TAG, e);
            }
        }
    }

    private List<LocalMedia> queryVideos() {
        ArrayList<LocalMedia> mediaList = new ArrayList<>();
        String[] projection = {"_id", "_data", "datetaken", "mime_type", "width", "height", "resolution", "duration", "_size"};
        // Converting 0 seconds gives 0, so the selection is "duration >= 0", which still drops
        // rows whose duration is NULL because SQL comparisons with NULL are not true.
        long millis = TimeUnit.MILLISECONDS.convert(0, TimeUnit.SECONDS);
        String[] selectionArgs = {String.valueOf(millis)};
        // When set, only media whose path contains this filter are listed
        String pathFilter = PropertyProxy.getInstance().getConfig().getTargetImportPath();
        // Declared outside the try so the finally block can close it.
        Cursor cursor = null;
        try {
            cursor = CtxUtil.getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "duration >= ?", selectionArgs, null);
            // Assertions are normally off on Android; a null cursor instead fails at the next
            // line, and the outer catch turns that into an empty result.
            assert cursor != null;
            int idColumn = cursor.getColumnIndexOrThrow("_id");
            int dataColumn = cursor.getColumnIndexOrThrow("_data");
            int takenColumn = cursor.getColumnIndexOrThrow("datetaken");
            int mimeColumn = cursor.getColumnIndexOrThrow("mime_type");
            int sizeColumn = cursor.getColumnIndexOrThrow("_size");
            int widthColumn = cursor.getColumnIndexOrThrow("width");
            int heightColumn = cursor.getColumnIndexOrThrow("height");
            int resolutionColumn = cursor.getColumnIndexOrThrow("resolution");
            int durationColumn = cursor.getColumnIndexOrThrow("duration");
            // Each row has its own try, so one malformed row is logged and skipped without losing
            // the rest.
            while (cursor.moveToNext()) {
                try {
                    long id = cursor.getLong(idColumn);
                    String path = cursor.getString(dataColumn);
                    if (!TextUtils.isEmpty(path)) {
                        // An empty filter keeps every path; otherwise it is a substring test, e.g.
                        // filter "DCIM/Camera" keeps "/storage/emulated/0/DCIM/Camera/a.mp4".
                        if (TextUtils.isEmpty(pathFilter) || path.contains(pathFilter)) {
                            long taken = cursor.getLong(takenColumn);
                            // A missing or non-positive capture time falls back to the file's
                            // modification time, which is also in milliseconds, so sorting still
                            // has a usable key.
                            if (taken <= 0) {
                                File file = new PolarisFileWrapper(path);
                                LogUtils.debug(TAG, path + " taken is " + taken + ", replaced by file last modified");
                                taken = file.lastModified();
                            }
                            String mimeType = cursor.getString(mimeColumn);
                            int mimeIndex = MimeTypeKt.getMimeIndex(mimeType);
                            // getMimeIndex values below 1 are treated as unsupported and the row
                            // is dropped with a warning.
                            if (mimeIndex < 1) {
                                LogUtils.warn(TAG, "can not support mime = " + mimeType + ", " + path);
                            } else {
                                int width = cursor.getInt(widthColumn);
                                int height = cursor.getInt(heightColumn);
                                String resolution = cursor.getString(resolutionColumn);
                                // The resolution column, when it parses, overrides the width and
                                // height columns: "1920x1080" gives width 1920 and height 1080; an
                                // unparseable string keeps the column values.
                                if (resolution != null) {
                                    Matcher matcher = resolutionPattern.matcher(resolution);
                                    if (matcher.find()) {
                                        width = Integer.parseInt(matcher.group(1));
                                        height = Integer.parseInt(matcher.group(2));
                                    }
                                }
                                // Duration is narrowed from long to int; videos pass 3 where
                                // images pass 1, and -1 where images pass orientation.
                                mediaList.add(new LocalMedia(path, id, taken, (int) cursor.getLong(durationColumn), 3, mimeIndex, cursor.getLong(sizeColumn), -1, width, height, 0.0d, 0.0d));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.debug(TAG, "queryVideos.item.e:" + e.toString());
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogUtils.debug(TAG, "queryVideos.e:" + throwable.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        LogUtils.debug(TAG, "queryVideos:" + mediaList.size());
        return mediaList;
    }

    private List<LocalMedia> queryImages() {
        ArrayList<LocalMedia> mediaList = new ArrayList<>();
        String[] projection = {"_id", "_data", "datetaken", "mime_type", "width", "height", "orientation", "_size"};
        String pathFilter = PropertyProxy.getInstance().getConfig().getTargetImportPath();
        // try-with-resources closes the cursor on every path, doing the same job as the finally
        // block in queryVideos.
        try (Cursor cursor = CtxUtil.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)) {
            assert cursor != null;
            int idColumn = cursor.getColumnIndexOrThrow("_id");
            int dataColumn = cursor.getColumnIndexOrThrow("_data");
            int takenColumn = cursor.getColumnIndexOrThrow("datetaken");
            int mimeColumn = cursor.getColumnIndexOrThrow("mime_type");
            int sizeColumn = cursor.getColumnIndexOrThrow("_size");
            int widthColumn = cursor.getColumnIndexOrThrow("width");
            int heightColumn = cursor.getColumnIndexOrThrow("height");
            int orientationColumn = cursor.getColumnIndexOrThrow("orientation");
            while (cursor.moveToNext()) {
                try {
                    long id = cursor.getLong(idColumn);
                    String path = cursor.getString(dataColumn);
                    if (!TextUtils.isEmpty(path)) {
                        if (TextUtils.isEmpty(pathFilter) || path.contains(pathFilter)) {
                            long taken = cursor.getLong(takenColumn);
                            if (taken <= 0) {
                                File file = new PolarisFileWrapper(path);
                                LogUtils.debug(TAG, path + " taken is " + taken + ", replaced by file last modified");
                                taken = file.lastModified();
                            }
                            String mimeType = cursor.getString(mimeColumn);
                            int mimeIndex = MimeTypeKt.getMimeIndex(mimeType);
                            if (mimeIndex < 1) {
                                LogUtils.warn(TAG, "can not support mime = " + mimeType + ", " + path);
                            } else {
                                // Orientation is read for images only; videos have no such column
                                // in their projection.
                                int orientation = cursor.getInt(orientationColumn);
                                int width = cursor.getInt(widthColumn);
                                int height = cursor.getInt(heightColumn);
                                long size = cursor.getLong(sizeColumn);
                                // Images always get duration 0.
                                mediaList.add(new LocalMedia(path, id, taken, 0, 1, mimeIndex, size, orientation, width, height, 0.0d, 0.0d));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.debug(TAG, "queryImages.item.e:" + e.toString());
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogUtils.debug(TAG, "queryImages.e:" + throwable.toString());
        }
        LogUtils.debug(TAG, "queryImages:" + mediaList.size());
        return mediaList;
    }

    @Override // cn.lorriren.domain.core.repository.MediaStoreRepository
    public boolean scanFiles(String[] paths, MediaScannerConnection.OnScanCompletedListener onScanCompletedListener) {
        // Passing null MIME types lets the scanner infer the type from each file; the listener is
        // wrapped so every result is logged first.
        MediaScannerConnection.scanFile(CtxUtil.getContext(), paths, null, (path, uri) -> notifyScanCompleted(onScanCompletedListener, path, uri));
        // Returns true right away; scanning is asynchronous and results arrive only through the
        // callback.
        return true;
    }

    /**
     * Orders newest first and puts null entries at the end.
     */
    private static int compareByTaken(LocalMedia first, LocalMedia second) {
        if (first == null && second == null) {
            return 0;
        }
        if (first == null) {
            return 1;
        }
        if (second == null) {
            return -1;
        }
        // Arguments are swapped for descending order: taken 200 vs 100 gives Long.compare(100,
        // 200) = -1, so the 200 item sorts first.
        return Long.compare(second.taken(), first.taken());
    }

    /**
     * When the screen-receiver optimization is on, the platform unregister happens only if the
     * helper reports true, and any exception is swallowed; otherwise exceptions reach the caller,
     * which refresh catches and logs.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        ReceiverRegisterLancet.loge(broadcastReceiver, false);
        if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize()) {
            try {
                if (ReceiverRegisterAnrOptimizer.unregisterReceiverHasNonScreenFilter(broadcastReceiver, context)) {
                    context.unregisterReceiver(broadcastReceiver);
                }
            } catch (Exception e) {
                if (broadcastReceiver != null) {
                    // Attaches the receiver's identity to the crash-reporting tags before the
                    // exception is dropped.
                    Npth.addTag("unregisterReceiver", broadcastReceiver.toString());
                }
                e.printStackTrace();
            }
        } else {
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    private static void logDelete(String path, Uri uri) {
        LogUtils.debug(TAG, "delete: " + path + "| " + uri);
    }

    @Override // cn.lorriren.domain.core.repository.MediaStoreRepository
    public boolean scanFilesWithTypes(String[] paths, String[] mimeTypes) {
        // Unlike scanFiles, callers get no completion callback; each result is only written to the
        // debug log.
        MediaScannerConnection.scanFile(CtxUtil.getContext(), paths, mimeTypes, (path, uri) -> logDelete(path, uri));
        return true;
    }

    private static void notifyScanCompleted(MediaScannerConnection.OnScanCompletedListener onScanCompletedListener, String path, Uri uri) {
        LogUtils.verbose(TAG, "scan: " + path + "| " + uri);
        // The listener is optional; a null listener means scan results are only logged.
        if (onScanCompletedListener != null) {
            onScanCompletedListener.onScanCompleted(path, uri);
        }
    }

    /**
     * Picks one of several registration paths depending on the optimizer settings and returns what
     * the chosen path returns, which may be an Intent that came from no platform call.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix();
        }
        try {
            // Filters with screen actions are handed to the ANR optimizer, whose result code
            // decides what happens next.
            if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() && intentFilter != null && ReceiverRegisterAnrOptimizer.hasScreenActions(intentFilter)) {
                ReceiverRegisterAnrOptimizer.ResultWrapper wrapper = ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(broadcastReceiver, intentFilter, 0, null, null, 2, context);
                int result = wrapper.result;
                // Code 1 registers normally, 2 returns an empty Intent without registering here, 3
                // returns the optimizer's own Intent, and any other code registers normally.
                if (result == 1) {
                    return context.registerReceiver(broadcastReceiver, intentFilter);
                }
                if (result != 2) {
                    return result != 3 ? context.registerReceiver(broadcastReceiver, intentFilter) : wrapper.intent;
                }
                return new Intent();
            } else if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                // The handler is initialized before use, so broadcasts are dispatched on it
                // instead of the main thread.
                ReceiverRegisterLancet.initHandler();
                return context.registerReceiver(broadcastReceiver, intentFilter, null, ReceiverRegisterLancet.sReceiverHandler);
            } else if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() == null || !ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler().needHookFilter(intentFilter)) {
                return context.registerReceiver(broadcastReceiver, intentFilter);
            } else {
                ReceiverRegisterLancet.initProxyHandler();
                return ContextCompat.registerReceiver(context, broadcastReceiver, intentFilter, (String) null, ReceiverRegisterLancet.sProxyHandler, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                return ReceiverRegisterCrashOptimizer.registerReceiver(broadcastReceiver, intentFilter);
            }
            throw e;
        }
    }

    /**
     * Same decision chain as registerReceiver, but forwards the caller's flags to the platform
     * calls and passes mode 3 instead of 2 to the screen-action handler.
     */
    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix();
        }
        try {
            if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() && intentFilter != null && ReceiverRegisterAnrOptimizer.hasScreenActions(intentFilter)) {
                ReceiverRegisterAnrOptimizer.ResultWrapper wrapper = ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(broadcastReceiver, intentFilter, flags, null, null, 3, context);
                int result = wrapper.result;
                if (result == 1) {
                    return context.registerReceiver(broadcastReceiver, intentFilter, flags);
                }
                if (result != 2) {
                    return result != 3 ? context.registerReceiver(broadcastReceiver, intentFilter, flags) : wrapper.intent;
                }
                return new Intent();
            } else if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                ReceiverRegisterLancet.initHandler();
                return context.registerReceiver(broadcastReceiver, intentFilter, null, ReceiverRegisterLancet.sReceiverHandler);
            } else if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() == null || !ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler().needHookFilter(intentFilter)) {
                return context.registerReceiver(broadcastReceiver, intentFilter, flags);
            } else {
                ReceiverRegisterLancet.initProxyHandler();
                return ContextCompat.registerReceiver(context, broadcastReceiver, intentFilter, (String) null, ReceiverRegisterLancet.sProxyHandler, flags);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                return ReceiverRegisterCrashOptimizer.registerReceiver(broadcastReceiver, intentFilter, flags);
            }
            throw e;
        }
    }
}
