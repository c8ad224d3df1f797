/*
 * Binds remote images to Fresco drawee views, builds image requests from multi-URL models, fetches
 * decoded bitmaps for callers, and queries or fills the main disk cache. Most bindImage and
 * bindGifImage overloads only fill in defaults and funnel into a few core methods. The UrlModel
 * cores build an ordered request array through createImageRequests and pass it to
 * setFirstAvailableImageRequests, so the first URL that yields an image is shown; the String cores
 * build a single request with no fallback. The static flag set through setMonitorDeprecated
 * decides whether createImageRequests attaches an ImageNetworkRequestsMonitor, so it only affects
 * requests built after it changes. requestImage and fetchDataImpl step through the same request
 * array one fetch at a time, moving on only when a fetch fails.
 */
package com.ss.android.ugc.aweme.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.common.utility.DigestUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.io.FileUtils;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.ss.android.image.BaseImageManager;
import com.ss.android.ugc.aweme.base.fp.compat.ConsumerC;
import com.ss.android.ugc.aweme.base.model.AppImageUri;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * All members are static and the class keeps no per-instance state; the only shared mutable state
 * is the static monitor flag.
 */
public class FrescoHelper {
    static int count;
    /**
     * Read by createImageRequests on every call; it starts false, so network monitoring is
     * attached to requests unless a caller turns it off.
     */
    private static boolean sIsMonitorDeprecated;

    public static boolean isMonitorDeprecated() {
        return sIsMonitorDeprecated;
    }

    /**
     * Fills in MEDIUM priority; the next overload's cast then routes the call to the
     * SimpleDraweeView core that wraps the listener.
     */
    public static void bindImage(RemoteImageView remoteImageView, UrlModel urlModel, ControllerListener<ImageInfo> controllerListener) {
        bindImage(remoteImageView, urlModel, Priority.MEDIUM, controllerListener);
    }

    public static void bindImage(RemoteImageView remoteImageView, UrlModel urlModel, Priority priority, ControllerListener<ImageInfo> controllerListener) {
        bindImage((SimpleDraweeView) remoteImageView, urlModel, priority, controllerListener);
    }

    /**
     * Does nothing when the view is null or the model has no URLs. Each URL becomes one request in
     * list order, and Fresco shows the first one that produces an image. setOldController hands
     * over the view's current controller so Fresco can reuse it instead of building a fresh one.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, UrlModel urlModel, Priority priority, ControllerListener<ImageInfo> controllerListener) {
        if (simpleDraweeView != null && urlModel != null && urlModel.getUrlList() != null && urlModel.getUrlList().size() != 0) {
            Context applicationContext = null;
            // The application context is taken only when the view has a context; otherwise null is
            // passed on to createMonitorListener.
            if (simpleDraweeView.getContext() != null) {
                applicationContext = simpleDraweeView.getContext().getApplicationContext();
            }
            // This overload decodes with RGB_565. Blank URLs are dropped, so a list such as ["",
            // ""] gives an empty array even though the list check above passed; that is why the
            // length is tested again.
            ImageRequest[] imageRequests = createImageRequests(urlModel, (ResizeOptions) null, priority, (Postprocessor) null);
            if (imageRequests != null && imageRequests.length != 0) {
                PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = (PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setOldController(simpleDraweeView.getController())).setFirstAvailableImageRequests(imageRequests);
                // The listener is always wrapped, so the controller gets a non-null listener even
                // when the caller passes null.
                pipelineDraweeControllerBuilder.setControllerListener(createMonitorListener(controllerListener, imageRequests[0].getSourceUri(), applicationContext, urlModel));
                simpleDraweeView.setController(pipelineDraweeControllerBuilder.build());
            }
        }
    }

    /**
     * Variant with an explicit bitmap config and animation autoplay, but no listener and no caller
     * context. autoPlay is unboxed below, so it must not be null.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, UrlModel urlModel, Priority priority, Boolean autoPlay, Config config) {
        if (simpleDraweeView != null && urlModel != null && urlModel.getUrlList() != null && urlModel.getUrlList().size() != 0) {
            ImageRequest[] imageRequests = createImageRequests(urlModel, (ResizeOptions) null, priority, (Postprocessor) null, config);
            if (imageRequests != null && imageRequests.length != 0) {
                PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = (PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setOldController(simpleDraweeView.getController())).setFirstAvailableImageRequests(imageRequests);
                pipelineDraweeControllerBuilder.setAutoPlayAnimations(autoPlay.booleanValue());
                simpleDraweeView.setController(pipelineDraweeControllerBuilder.build());
            }
        }
    }

    /**
     * Same as the previous variant but takes a postprocessor, always uses MEDIUM priority, and
     * calls setController on the RemoteImageView directly instead of casting first.
     */
    public static void bindImage(RemoteImageView remoteImageView, UrlModel urlModel, Postprocessor postprocessor, Boolean autoPlay, Config config) {
        if (remoteImageView != null && urlModel != null && urlModel.getUrlList() != null && urlModel.getUrlList().size() != 0) {
            ImageRequest[] imageRequests = createImageRequests(urlModel, (ResizeOptions) null, postprocessor, config);
            if (imageRequests != null && imageRequests.length != 0) {
                PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = (PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setOldController(remoteImageView.getController())).setFirstAvailableImageRequests(imageRequests);
                pipelineDraweeControllerBuilder.setAutoPlayAnimations(autoPlay.booleanValue());
                remoteImageView.setController(pipelineDraweeControllerBuilder.build());
            }
        }
    }

    /**
     * Casts to SimpleDraweeView and forwards to the overload that adds an empty caller context
     * before reaching the listener-aware core.
     */
    public static void bindImage(RemoteImageView remoteImageView, UrlModel urlModel, int resizeWidth, int resizeHeight, Postprocessor postprocessor, ControllerListener<ImageInfo> controllerListener) {
        bindImage((SimpleDraweeView) remoteImageView, urlModel, resizeWidth, resizeHeight, postprocessor, (ControllerListener<ImageInfo>) controllerListener);
    }

    /**
     * The -1 sizes fail the "both positive" test further down, so no ResizeOptions are attached.
     */
    public static void bindImage(RemoteImageView remoteImageView, UrlModel urlModel, Postprocessor postprocessor) {
        bindImage(remoteImageView, urlModel, -1, -1, postprocessor);
    }

    /**
     * Like the RemoteImageView version above: -1 sizes mean no resize, and the call ends in the
     * core that takes ResizeOptions.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, UrlModel urlModel, Postprocessor postprocessor) {
        bindImage(simpleDraweeView, urlModel, -1, -1, postprocessor);
    }

    /**
     * Reaches the SimpleDraweeView overload that turns the sizes into ResizeOptions only when both
     * are positive.
     */
    public static void bindImage(RemoteImageView remoteImageView, UrlModel urlModel, int resizeWidth, int resizeHeight, Postprocessor postprocessor) {
        bindImage((SimpleDraweeView) remoteImageView, urlModel, resizeWidth, resizeHeight, postprocessor);
    }

    /**
     * The empty string is passed as the caller context; the RemoteImageView argument selects the
     * SimpleDraweeView core below.
     */
    public static void bindImage(RemoteImageView remoteImageView, UrlModel urlModel, ResizeOptions resizeOptions, Postprocessor postprocessor) {
        bindImage(remoteImageView, urlModel, resizeOptions, postprocessor, "");
    }

    /**
     * Core for UrlModel binding without a listener. The three-argument createImageRequests gives
     * MEDIUM priority and RGB_565 decoding, and callerContext is handed to the controller builder
     * unchanged.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, UrlModel urlModel, ResizeOptions resizeOptions, Postprocessor postprocessor, String callerContext) {
        if (simpleDraweeView != null && urlModel != null && urlModel.getUrlList() != null && urlModel.getUrlList().size() != 0) {
            ImageRequest[] imageRequests = createImageRequests(urlModel, resizeOptions, postprocessor);
            if (imageRequests != null && imageRequests.length != 0) {
                simpleDraweeView.setController(((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setOldController(simpleDraweeView.getController())).setCallerContext(callerContext)).setFirstAvailableImageRequests(imageRequests).build());
            }
        }
    }

    /**
     * No resize and no postprocessor; the call goes through the int-size overload to the
     * ResizeOptions core.
     */
    public static void bindImage(RemoteImageView remoteImageView, UrlModel urlModel) {
        bindImage(remoteImageView, urlModel, -1, -1, null);
    }

    /**
     * Goes through the overload that keeps callerContext and converts the -1 sizes to no resize.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, UrlModel urlModel, String callerContext) {
        bindImage(simpleDraweeView, urlModel, -1, -1, null, callerContext);
    }

    /**
     * Resize without a postprocessor; a non-positive width or height cancels the resize.
     */
    public static void bindImage(RemoteImageView remoteImageView, UrlModel urlModel, int resizeWidth, int resizeHeight) {
        bindImage(remoteImageView, urlModel, resizeWidth, resizeHeight, null);
    }

    /**
     * Plain URL binding with no resize; the default bitmap config is added one step later.
     */
    public static void bindImage(RemoteImageView remoteImageView, String url) {
        bindImage(remoteImageView, url, -1, -1);
    }

    /**
     * Uses the String core with ARGB_8888 and no listener; an empty URL shows the placeholder
     * resource instead.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, String url, String callerContext) {
        bindImage(simpleDraweeView, url, -1, -1, Config.ARGB_8888, null, callerContext);
    }

    /**
     * No resize; the chain adds ARGB_8888 and then a null listener and a null caller context.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, String url) {
        bindImage(simpleDraweeView, url, -1, -1);
    }

    /**
     * String URLs default to ARGB_8888, unlike UrlModel binding, which defaults to RGB_565 inside
     * createImageRequests.
     */
    public static void bindImage(RemoteImageView remoteImageView, String url, int resizeWidth, int resizeHeight) {
        bindImage(remoteImageView, url, resizeWidth, resizeHeight, Config.ARGB_8888);
    }

    /**
     * Keeps the caller context and sets no listener.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, String url, int resizeWidth, int resizeHeight, String callerContext) {
        bindImage(simpleDraweeView, url, resizeWidth, resizeHeight, Config.ARGB_8888, null, callerContext);
    }

    /**
     * Adds ARGB_8888 as the default config.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, String url, int resizeWidth, int resizeHeight) {
        bindImage(simpleDraweeView, url, resizeWidth, resizeHeight, Config.ARGB_8888);
    }

    /**
     * The cast selects the SimpleDraweeView chain, which adds a null listener and then a null
     * caller context.
     */
    public static void bindImage(RemoteImageView remoteImageView, String url, int resizeWidth, int resizeHeight, Config config) {
        bindImage((SimpleDraweeView) remoteImageView, url, resizeWidth, resizeHeight, config);
    }

    /**
     * Adds a null listener.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, String url, int resizeWidth, int resizeHeight, Config config) {
        bindImage(simpleDraweeView, url, resizeWidth, resizeHeight, config, null);
    }

    /**
     * Adds a null caller context before reaching the String core.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, String url, int resizeWidth, int resizeHeight, Config config, ControllerListener<ImageInfo> controllerListener) {
        bindImage(simpleDraweeView, url, resizeWidth, resizeHeight, config, controllerListener, null);
    }

    /**
     * Core for a single String URL. A null view is ignored. A null or empty URL binds the
     * placeholder resource and stops. There is one request and no fallback URL, and the listener
     * goes to the builder as given, without the createMonitorListener wrapper used by the UrlModel
     * paths.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, String url, int resizeWidth, int resizeHeight, Config config, ControllerListener<ImageInfo> controllerListener, String callerContext) {
        if (simpleDraweeView != null) {
            if (TextUtils.isEmpty(url)) {
                // fall back to the default placeholder drawable
                bindDrawableResource(simpleDraweeView, 2130839636);
                return;
            }
            ResizeOptions resizeOptions = null;
            // Both sides must be positive: 300x300 resizes, while 300x0 or -1x-1 leaves the full
            // decoded size.
            if (resizeWidth > 0 && resizeHeight > 0) {
                resizeOptions = new ResizeOptions(resizeWidth, resizeHeight);
            }
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
            if (resizeOptions != null) {
                requestBuilder.setResizeOptions(resizeOptions);
            }
            // A null config leaves the request's default decode options in place.
            if (config != null) {
                ImageDecodeOptionsBuilder imageDecodeOptionsBuilder = new ImageDecodeOptionsBuilder();
                imageDecodeOptionsBuilder.setBitmapConfig(config);
                requestBuilder.setImageDecodeOptions(new ImageDecodeOptions(imageDecodeOptionsBuilder));
            }
            // setOldController lets Fresco reuse the controller already on the view; the listener
            // and caller context may be null here.
            simpleDraweeView.setController(((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setOldController(simpleDraweeView.getController())).setControllerListener(controllerListener)).setCallerContext(callerContext)).setImageRequest(requestBuilder.build()).build());
        }
    }

    /**
     * Returns an OkHttp interceptor that times each call with System.nanoTime and reports the
     * elapsed milliseconds to TerminalMonitor. The time covers everything until chain.proceed
     * returns. A call that throws IOException is rethrown without reporting a time, so only calls
     * that return a Response are measured.
     */
    public static Interceptor createInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                long nanoTime = System.nanoTime();
                Request request = chain.request();
                try {
                    Response proceed = chain.proceed(request);
                    // toMillis truncates: an elapsed 2,750,000 ns is reported as 2 ms.
                    TerminalMonitor.monitorDirectOnTimer("aweme_image_load", "download_time", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime));
                    return proceed;
                } catch (IOException e) {
                    throw e;
                }
            }
        };
    }

    /**
     * Requests already built keep the monitor choice they were created with; only later
     * createImageRequests calls see the new value.
     */
    public static void setMonitorDeprecated(boolean monitorDeprecated) {
        sIsMonitorDeprecated = monitorDeprecated;
    }

    /**
     * Prefetches with a null caller context; the cast picks the String overload rather than the
     * RequestListener one.
     */
    public static void tryDownloadImage(String url) {
        tryDownloadImage(url, (String) null);
    }

    /**
     * Maps a null URL to a null Uri instead of handing null to Uri.parse.
     */
    private static Uri urlToUri(String url) {
        return url != null ? Uri.parse(url) : null;
    }

    /**
     * Checks only the main disk cache, not the memory cache. The key is the encoded cache key of a
     * bare request for the URI. A null URI returns false without touching the pipeline.
     */
    public static boolean isDownloaded(Uri uri) {
        if (uri == null) {
            return false;
        }
        CacheKey encodedCacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(uri), null);
        return ImagePipelineFactory.getInstance().getMainFileCache().hasKey(encodedCacheKey);
    }

    /**
     * Returns "" for a null or empty URL, for a URL not in the main disk cache, or when the cache
     * hands back no resource or no file. The resource is cast to FileBinaryResource, which assumes
     * the cache stores entries as files.
     */
    public static String getImageFilePath(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        Uri uri = Uri.parse(url);
        String path = "";
        if (!isDownloaded(uri)) {
            return path;
        }
        // The key is built again here because isDownloaded does not return it.
        CacheKey encodedCacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(uri), null);
        BinaryResource binaryResource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(encodedCacheKey);
        // The entry may be gone by the time getResource runs, even though hasKey was true just
        // before, so null is checked.
        if (binaryResource != null) {
            File file = ((FileBinaryResource) binaryResource).getFile();
            if (file != null) {
                path = file.getAbsolutePath();
            }
        }
        return path;
    }

    /**
     * Returns the first URL in the model whose image is already in the main disk cache. It returns
     * "" when the model is null, when external storage is not mounted or its state cannot be read,
     * or when no URL is cached. For example, with [a, b] and only b cached, the loop skips a and
     * returns b.
     */
    public static String getImageUrl(UrlModel urlModel) {
        String empty = "";
        if (urlModel == null) {
            return empty;
        }
        try {
            // "mounted" is the MEDIA_MOUNTED value of getExternalStorageState, so any other state,
            // such as removed or read-only, returns "".
            if (!Environment.getExternalStorageState().equals("mounted")) {
                return empty;
            }
        } catch (Exception e) {
            return empty;
        }
        List urlList = urlModel.getUrlList();
        if (urlList != null && !urlList.isEmpty()) {
            int size = urlList.size();
            for (int i = 0; i < size; i++) {
                if (isDownloaded(Uri.parse((String) urlList.get(i)))) {
                    return (String) urlList.get(i);
                }
            }
        }
        return empty;
    }

    /**
     * The cast selects the SimpleDraweeView overload, which ignores a null view.
     */
    public static void bindDrawableResource(RemoteImageView remoteImageView, int resId) {
        bindDrawableResource((SimpleDraweeView) remoteImageView, resId);
    }

    /**
     * Forwards with a null caller context once the cast picks the SimpleDraweeView overload.
     */
    public static void bindImage(RemoteImageView remoteImageView, AppImageUri appImageUri) {
        bindImage((SimpleDraweeView) remoteImageView, appImageUri);
    }

    /**
     * Autoplays the animation and uses no listener; the core still wraps the null listener.
     */
    public static void bindGifImage(SimpleDraweeView simpleDraweeView, UrlModel urlModel) {
        bindGifImage(simpleDraweeView, urlModel, null, true);
    }

    /**
     * A null caller context is passed through to whichever branch the URI type selects.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, AppImageUri appImageUri) {
        bindImage(simpleDraweeView, appImageUri, null);
    }

    /**
     * No resize; the String GIF core always autoplays.
     */
    public static void bindGifImage(SimpleDraweeView simpleDraweeView, String url) {
        bindGifImage(simpleDraweeView, url, -1, -1);
    }

    /**
     * Goes through the int-size overload, which adds an empty caller context and no resize.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, UrlModel urlModel) {
        bindImage(simpleDraweeView, urlModel, -1, -1, null);
    }

    /**
     * Builds a resource-id request only to read its source URI, then lets setImageURI replace the
     * view's controller. A null view is ignored.
     */
    public static void bindDrawableResource(SimpleDraweeView simpleDraweeView, int resId) {
        if (simpleDraweeView != null) {
            simpleDraweeView.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(resId).build().getSourceUri());
        }
    }

    /**
     * Autoplays with no listener, after the cast picks the SimpleDraweeView GIF core.
     */
    public static void bindGifImage(RemoteImageView remoteImageView, UrlModel urlModel) {
        bindGifImage(remoteImageView, urlModel, null, true);
    }

    /**
     * Fetches decoded images one URL at a time, starting with index 0 and moving on only when a
     * fetch fails. The same subscriber object is reused for every fetch. Results and failures are
     * delivered through the UI-thread executor. If the model yields no requests, fetchDataImpl
     * returns false at once and the callback is never called.
     */
    public static void requestImage(final UrlModel urlModel, final Callback callback) {
        final ImageRequest[] imageRequests = createImageRequests(urlModel, null, null);
        final ImagePipeline imagePipeline = Fresco.getImagePipeline();
        fetchDataImpl(imagePipeline, imageRequests, 0, new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            // Index of the next request to try after a failure; it starts at 1 because index 0 is
            // fetched when the method is first called.
            private int mCurrentIndex = 1;

            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                callback.onSuccess(dataSource);
            }

            // on failure, falls through to the next url until none remain
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                Throwable failureCause = dataSource.getFailureCause();
                // The post-increment passes the current index and then advances it. For three URLs
                // where every fetch fails: index 1 is tried, then 2, then index 3 is out of range,
                // so fetchDataImpl returns false and the last failure's cause is reported.
                if (!FrescoHelper.fetchDataImpl(imagePipeline, imageRequests, this.mCurrentIndex++, this)) {
                    callback.onFailure(new RuntimeException(failureCause));
                }
            }
        });
    }

    /**
     * Returns false, without fetching, when index is at or past the end, including the case of an
     * empty array; otherwise it starts the fetch and returns true. The fetch runs with a null
     * caller context, and the subscriber is called through UiThreadImmediateExecutorService, which
     * runs it at once when already on the UI thread.
     */
    public static boolean fetchDataImpl(ImagePipeline imagePipeline, ImageRequest[] imageRequestArr, int index, DataSubscriber<CloseableReference<CloseableImage>> dataSubscriber) {
        if (index >= imageRequestArr.length) {
            return false;
        }
        imagePipeline.fetchDecodedImage(imageRequestArr[index], null).subscribe(dataSubscriber, UiThreadImmediateExecutorService.getInstance());
        return true;
    }

    public static void bindGifImage(RemoteImageView remoteImageView, String url) {
        bindGifImage(remoteImageView, url, -1, -1);
    }

    /**
     * Skips null or empty URLs and URLs already in the main disk cache. In those cases the
     * listener is never attached, so it gets no callbacks. Otherwise the disk prefetch carries the
     * listener on its request and uses a null caller context.
     */
    public static void tryDownloadImage(String url, RequestListener requestListener) {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (!isDownloaded(Uri.parse(url))) {
            ImagePipelineFactory.getInstance().getImagePipeline().prefetchToDiskCache(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setRequestListener(requestListener).build(), null);
        }
    }

    /**
     * Returns "" for an empty URL or when the image is not in the main disk cache. When it is
     * cached, it copies the cache file into the BaseImageManager temp dir and returns the path of
     * that copy.
     */
    public static String getImageAbsolutePath(Context context, String imageUrl) {
        File file;
        String path = "";
        if (StringUtils.isEmpty(imageUrl)) {
            return path;
        }
        Uri uri = Uri.parse(imageUrl);
        if (isDownloaded(uri)) {
            CacheKey encodedCacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(uri), null);
            BinaryResource resource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(encodedCacheKey);
            // The assignment inside the test sets file only when resource is non-null; the block
            // runs only when both are non-null.
            if (!(resource == null || (file = ((FileBinaryResource) resource).getFile()) == null)) {
                String tmpDir = new BaseImageManager(context).getTmpDir();
                // The temp name is the MD5 hex of the cache file's name, so the same cache entry
                // always maps to the same temp file and the exists check skips later copies.
                String fileName = DigestUtils.md5Hex(file.getName());
                File fileWrapper = new PolarisFileWrapper(tmpDir, fileName);
                if (!fileWrapper.exists()) {
                    FileUtils.copyFile(file.getAbsolutePath(), tmpDir, fileName);
                }
                path = fileWrapper.getAbsolutePath();
            }
        }
        return path;
    }

    /**
     * Same skip rules as the listener version; the caller context goes to prefetchToDiskCache, and
     * ImageRequest.fromUri builds the request with default options.
     */
    public static void tryDownloadImage(String url, String callerContext) {
        if (url != null && !url.isEmpty()) {
            if (!isDownloaded(Uri.parse(url))) {
                ImagePipelineFactory.getInstance().getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(url), callerContext);
            }
        }
    }

    /**
     * Defaults to MEDIUM priority and RGB_565 decoding.
     */
    public static ImageRequest[] createImageRequests(UrlModel urlModel, ResizeOptions resizeOptions, Postprocessor postprocessor) {
        return createImageRequests(urlModel, resizeOptions, Priority.MEDIUM, postprocessor, Config.RGB_565);
    }

    /**
     * Dispatches on the URI type. URL_MODEL goes through the caller-context UrlModel chain, URL
     * goes to the String binding, and RES_ID binds a drawable resource. A null AppImageUri or any
     * other type leaves the view as it is.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, AppImageUri appImageUri, String callerContext) {
        if (appImageUri != null) {
            switch (appImageUri.getType()) {
                case URL_MODEL:
                    bindImage(simpleDraweeView, appImageUri.getUrlModel(), callerContext);
                    return;
                case URL:
                    bindImage(simpleDraweeView, appImageUri.getUrl(), callerContext);
                    return;
                case RES_ID:
                    bindDrawableResource(simpleDraweeView, appImageUri.getResId());
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Defaults priority to MEDIUM for the listener-aware core.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, UrlModel urlModel, ControllerListener<ImageInfo> controllerListener) {
        bindImage(simpleDraweeView, urlModel, Priority.MEDIUM, controllerListener);
    }

    /**
     * The cast selects the SimpleDraweeView GIF core.
     */
    public static void bindGifImage(RemoteImageView remoteImageView, UrlModel urlModel, ControllerListener<ImageInfo> controllerListener, boolean autoPlay) {
        bindGifImage((SimpleDraweeView) remoteImageView, urlModel, controllerListener, autoPlay);
    }

    /**
     * Keeps the given priority and defaults to RGB_565.
     */
    public static ImageRequest[] createImageRequests(UrlModel urlModel, ResizeOptions resizeOptions, Priority priority, Postprocessor postprocessor) {
        return createImageRequests(urlModel, resizeOptions, priority, postprocessor, Config.RGB_565);
    }

    // forwards every callback to the given listener when it is set
    public static ControllerListener<ImageInfo> createMonitorListener(final ControllerListener<ImageInfo> controllerListener, Uri uri, Context context, UrlModel urlModel) {
        // A new wrapper is built on every call, so each controller gets its own listener instance,
        // and a null target still yields a non-null listener that ignores events.
        return new ControllerListener<ImageInfo>() {
            @Override
            public void onRelease(String id) {
                if (controllerListener != null) {
                    controllerListener.onRelease(id);
                }
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (controllerListener != null) {
                    controllerListener.onFailure(id, throwable);
                }
            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {
                if (controllerListener != null) {
                    controllerListener.onIntermediateImageFailed(id, throwable);
                }
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                if (controllerListener != null) {
                    controllerListener.onIntermediateImageSet(id, imageInfo);
                }
            }

            @Override
            public void onSubmit(String id, Object callerContext) {
                if (controllerListener != null) {
                    controllerListener.onSubmit(id, callerContext);
                }
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                if (controllerListener != null) {
                    controllerListener.onFinalImageSet(id, imageInfo, animatable);
                }
            }
        };
    }

    /**
     * Used by requestImage. onSuccess receives the data source of the fetch that produced a
     * result. onFailure receives a RuntimeException wrapping the cause of the last failed fetch,
     * after every URL has been tried.
     */
    public interface Callback {
        void onFailure(Exception exception);

        void onSuccess(DataSource<CloseableReference<CloseableImage>> dataSource);
    }

    /**
     * Passes a null caller context.
     */
    public static void loadBitmapSynchronized(UrlModel urlModel, int resizeWidth, int resizeHeight, ConsumerC<Bitmap> consumerC) {
        loadBitmapSynchronized(urlModel, resizeWidth, resizeHeight, consumerC, null);
    }

    public static void bindImage(SimpleDraweeView simpleDraweeView, UrlModel urlModel, int resizeWidth, int resizeHeight) {
        bindImage(simpleDraweeView, urlModel, resizeWidth, resizeHeight, null);
    }

    /**
     * Defaults to MEDIUM priority with the given bitmap config.
     */
    public static ImageRequest[] createImageRequests(UrlModel urlModel, ResizeOptions resizeOptions, Postprocessor postprocessor, Config config) {
        return createImageRequests(urlModel, resizeOptions, Priority.MEDIUM, postprocessor, config);
    }

    /**
     * Builds one request per non-empty URL, in list order. A null model, a null list or an empty
     * list returns an empty array, and so does a list of only blank entries. For example, ["u1",
     * null, "u2"] gives two requests. The list is cast to List<String> without a check, so its
     * elements must be strings.
     */
    public static ImageRequest[] createImageRequests(UrlModel model, ResizeOptions resizeOptions, Priority priority, Postprocessor postprocessor, Config config) {
        if (model == null || model.getUrlList() == null || model.getUrlList().size() == 0) {
            return new ImageRequest[0];
        }
        List<ImageRequest> requestList = new ArrayList<>();
        ImageNetworkRequestsMonitor imageNetworkRequestsMonitor = null;
        // One monitor is shared by every request built in this call; none is created while
        // monitoring is turned off.
        if (!sIsMonitorDeprecated) {
            imageNetworkRequestsMonitor = new ImageNetworkRequestsMonitor();
        }
        for (String url : (List<String>) (List) model.getUrlList()) {
            if (!StringUtils.isEmpty(url)) {
                ImageDecodeOptionsBuilder imageDecodeOptionsBuilder = new ImageDecodeOptionsBuilder();
                imageDecodeOptionsBuilder.setBitmapConfig(config);
                // For animated images only the first frame is decoded ahead of time, and frames
                // are not all decoded up front.
                imageDecodeOptionsBuilder.setPreDecodeFrameCount(1);
                imageDecodeOptionsBuilder.setDecodeAllFrames(false);
                ImageDecodeOptions decodeOptions = new ImageDecodeOptions(imageDecodeOptionsBuilder);
                ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setRequestPriority(priority).setImageDecodeOptions(decodeOptions);
                if (postprocessor != null) {
                    requestBuilder.setPostprocessor(postprocessor);
                }
                if (resizeOptions != null) {
                    requestBuilder.setResizeOptions(resizeOptions);
                }
                if (imageNetworkRequestsMonitor != null) {
                    imageNetworkRequestsMonitor.monitor(requestBuilder);
                }
                requestList.add(requestBuilder.build());
            }
        }
        // An empty array is returned here as well so callers can rely on length alone.
        if (requestList.size() == 0) {
            return new ImageRequest[0];
        }
        return (ImageRequest[]) requestList.toArray(new ImageRequest[requestList.size()]);
    }

    /**
     * Fetches only the first request, so there is no fallback to later URLs. A size is applied
     * only when both sides are positive, and decoding uses RGB_565. CallerThreadExecutor runs the
     * callbacks on whichever thread delivers the result. If the model yields no requests, the
     * consumer is never called.
     */
    public static void loadBitmapSynchronized(UrlModel urlModel, int resizeWidth, int resizeHeight, ConsumerC<Bitmap> consumerC, String callerContext) {
        ImagePipeline imagePipeline = ImagePipelineFactory.getInstance().getImagePipeline();
        ImageRequest[] imageRequests = createImageRequests(urlModel, (ResizeOptions) (resizeWidth <= 0 || resizeHeight <= 0 ? null : new ResizeOptions(resizeWidth, resizeHeight)), (Postprocessor) null);
        if (imageRequests.length != 0) {
            DataSource dataSource = imagePipeline.fetchDecodedImage(imageRequests[0], callerContext);
            BaseBitmapDataSubscriber subscriber = new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    // An unfinished result hands null to the consumer. A later final result can
                    // then call it again, so the consumer may see null before a bitmap.
                    if (dataSource.isFinished() && bitmap != null) {
                        // The consumer gets the bitmap returned by Bitmap.createBitmap, not the
                        // pipeline's own instance. The data source is closed only after accept
                        // returns.
                        Bitmap copy = Bitmap.createBitmap(bitmap);
                        consumerC.accept(copy);
                        dataSource.close();
                        return;
                    }
                    consumerC.accept(null);
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> failedSource) {
                    // Closes the failed source, then reports the failure to the consumer as null.
                    if (failedSource != null) {
                        failedSource.close();
                    }
                    consumerC.accept(null);
                }
            };
            dataSource.subscribe(subscriber, CallerThreadExecutor.getInstance());
        }
    }

    /**
     * Like loadBitmapSynchronized, but the request carries a RoundSizeAsCirclePostProcessor built
     * from width and height. It decodes with ARGB_8888 rather than RGB_565, sets no ResizeOptions,
     * and delivers the callbacks through the UI-thread executor.
     */
    public static void loadBitmapSynchronizedForRound(UrlModel urlModel, int width, int height, String callerContext, ConsumerC<Bitmap> consumerC) {
        ImagePipeline imagePipeline = ImagePipelineFactory.getInstance().getImagePipeline();
        ImageRequest[] imageRequests = createImageRequests(urlModel, null, Priority.MEDIUM, new RoundSizeAsCirclePostProcessor(width, height), Config.ARGB_8888);
        if (imageRequests.length != 0) {
            DataSource dataSource = imagePipeline.fetchDecodedImage(imageRequests[0], callerContext);
            BaseBitmapDataSubscriber subscriber = new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    // The same rules apply as in loadBitmapSynchronized: null for unfinished or
                    // missing results, and the source is closed after the consumer accepts.
                    if (dataSource.isFinished() && bitmap != null) {
                        Bitmap copy = Bitmap.createBitmap(bitmap);
                        consumerC.accept(copy);
                        dataSource.close();
                        return;
                    }
                    consumerC.accept(null);
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> failedSource) {
                    if (failedSource != null) {
                        failedSource.close();
                    }
                    consumerC.accept(null);
                }
            };
            dataSource.subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
        }
    }

    /**
     * Converts the sizes to ResizeOptions only when both are positive and passes an empty caller
     * context.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, UrlModel urlModel, int resizeWidth, int resizeHeight, Postprocessor postprocessor) {
        bindImage(simpleDraweeView, urlModel, (resizeWidth <= 0 || resizeHeight <= 0) ? null : new ResizeOptions(resizeWidth, resizeHeight), postprocessor, "");
    }

    /**
     * Adds an empty caller context before the listener-aware core.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, UrlModel urlModel, int resizeWidth, int resizeHeight, Postprocessor postprocessor, ControllerListener<ImageInfo> controllerListener) {
        bindImage(simpleDraweeView, urlModel, resizeWidth, resizeHeight, postprocessor, controllerListener, "");
    }

    /**
     * Converts the sizes the same way and keeps the caller's context, with no listener.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, UrlModel urlModel, int resizeWidth, int resizeHeight, Postprocessor postprocessor, String callerContext) {
        bindImage(simpleDraweeView, urlModel, resizeWidth > 0 && resizeHeight > 0 ? new ResizeOptions(resizeWidth, resizeHeight) : null, postprocessor, callerContext);
    }

    /**
     * The most complete UrlModel core: optional resize, postprocessor, caller context, and a
     * listener wrapped by createMonitorListener using the first request's URI. The null and
     * empty-model checks and the first-available fallback follow the same rules as the other
     * UrlModel cores.
     */
    public static void bindImage(SimpleDraweeView simpleDraweeView, UrlModel urlModel, int resizeWidth, int resizeHeight, Postprocessor postprocessor, ControllerListener<ImageInfo> controllerListener, String callerContext) {
        if (simpleDraweeView != null && urlModel != null && urlModel.getUrlList() != null && urlModel.getUrlList().size() != 0) {
            ResizeOptions resizeOptions = resizeWidth > 0 && resizeHeight > 0 ? new ResizeOptions(resizeWidth, resizeHeight) : null;
            Context applicationContext = null;
            if (simpleDraweeView.getContext() != null) {
                applicationContext = simpleDraweeView.getContext().getApplicationContext();
            }
            ImageRequest[] imageRequests = createImageRequests(urlModel, resizeOptions, postprocessor);
            if (imageRequests != null && imageRequests.length != 0) {
                PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = (PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setOldController(simpleDraweeView.getController()).setCallerContext(callerContext)).setFirstAvailableImageRequests(imageRequests);
                pipelineDraweeControllerBuilder.setControllerListener(createMonitorListener(controllerListener, imageRequests[0].getSourceUri(), applicationContext, urlModel));
                simpleDraweeView.setController(pipelineDraweeControllerBuilder.build());
            }
        }
    }

    /**
     * GIF variant of the UrlModel core. It adds the autoplay flag but has no resize or
     * postprocessor. Because it goes through createImageRequests, it decodes with RGB_565 and
     * pre-decodes a single frame.
     */
    public static void bindGifImage(SimpleDraweeView simpleDraweeView, UrlModel urlModel, ControllerListener<ImageInfo> controllerListener, boolean autoPlay) {
        if (simpleDraweeView != null && urlModel != null && urlModel.getUrlList() != null && urlModel.getUrlList().size() != 0) {
            Context applicationContext = null;
            if (simpleDraweeView.getContext() != null) {
                applicationContext = simpleDraweeView.getContext().getApplicationContext();
            }
            ImageRequest[] imageRequests = createImageRequests(urlModel, null, null);
            if (imageRequests != null && imageRequests.length != 0) {
                PipelineDraweeControllerBuilder builder = ((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setOldController(simpleDraweeView.getController())).setFirstAvailableImageRequests(imageRequests)).setAutoPlayAnimations(autoPlay);
                builder.setControllerListener(createMonitorListener(controllerListener, imageRequests[0].getSourceUri(), applicationContext, urlModel));
                simpleDraweeView.setController(builder.build());
            }
        }
    }

    /**
     * Always autoplays, attaches no listener, and sets no decode options, so the bitmap config is
     * the pipeline default. An empty URL binds the placeholder, as in the String core.
     */
    public static void bindGifImage(SimpleDraweeView simpleDraweeView, String url, int resizeWidth, int resizeHeight) {
        if (simpleDraweeView != null) {
            if (TextUtils.isEmpty(url)) {
                // fall back to the default placeholder drawable
                bindDrawableResource(simpleDraweeView, 2130839636);
                return;
            }
            ResizeOptions resizeOptions = null;
            if (resizeWidth > 0 && resizeHeight > 0) {
                resizeOptions = new ResizeOptions(resizeWidth, resizeHeight);
            }
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
            if (resizeOptions != null) {
                requestBuilder.setResizeOptions(resizeOptions);
            }
            simpleDraweeView.setController(((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setOldController(simpleDraweeView.getController())).setImageRequest(requestBuilder.build()).setAutoPlayAnimations(true)).build());
        }
    }

    /**
     * The cast selects the SimpleDraweeView GIF core.
     */
    public static void bindGifImage(RemoteImageView remoteImageView, String url, int resizeWidth, int resizeHeight) {
        bindGifImage((SimpleDraweeView) remoteImageView, url, resizeWidth, resizeHeight);
    }
}
