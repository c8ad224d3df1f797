/*
 * Captures everything a LightenImageRequestBuilder holds into one object that
 * Lighten.submitRequest passes to the selected backend: source URIs, sizing and scale types,
 * placeholder and failure images, cache and retry switches, listeners, and decode and effect
 * options. The constructor is the only code here and copies every field from the builder's
 * getters. Later changes to the builder's primitive settings do not reach an existing request.
 */
package com.bytedance.lighten.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bytedance.lighten.core.blurhash.LightenBlurHashConfig;
import com.bytedance.lighten.core.blurhash.LightenPreviewHashConfig;
import com.bytedance.lighten.core.converter.BaseImageUrlModel;
import com.bytedance.lighten.core.listener.FrameSchedulerListener;
import com.bytedance.lighten.core.listener.ImageDisplayListener;
import com.bytedance.lighten.core.listener.ImageDownloadListener;
import com.bytedance.lighten.core.listener.ImageLoadListener;
import com.bytedance.lighten.core.sharp.SharpOptions;
import com.bytedance.lighten.core.utils.SrOptions;

import java.util.concurrent.Executor;

/**
 * The circle, blur, Sr, crop and transform options are final, so each is assigned exactly once, in
 * the constructor.
 */
public class LightenImageRequest {

    /**
     * Context from the builder; the request does not check it.
     */
    private Context context;
    /**
     * Main image URI; lowResUri holds a second URI the builder supplied alongside it.
     */
    private Uri uri;
    private Uri lowResUri;
    /**
     * scaleType and actualScaleType come from separate builder getters and are kept apart.
     */
    private ScaleType scaleType;
    private ScaleType actualScaleType;
    private int width;
    private int height;
    private boolean resizeEnabled;
    private boolean autoRotate;
    /**
     * Placeholder and failure each keep a resource id, a drawable and a scale type; both forms are
     * stored, and which one a backend uses is not decided here.
     */
    private int placeholderResId;
    private Drawable placeholder;
    private ScaleType placeholderScaleType;
    private int failureResId;
    private Drawable failureImage;
    private ScaleType failureScaleType;
    private Drawable retryImage;
    private float aspectRatio;
    private int borderWidth;
    private int borderRadius;
    private boolean tapToRetry;
    private Bitmap.Config bitmapConfig;
    private boolean animated;

    private final CircleOptions circleOptions;
    private boolean rotationEnabled;
    private final BlurOptions blurOptions;

    private final SrOptions srOptions;
    private final CropOptions cropOptions;
    /**
     * URL model from the builder, stored next to uri; the two are copied independently.
     */
    private BaseImageUrlModel imageUrlModel;
    private ImagePiplinePriority priority;
    private String tag;

    /**
     * Executor and request listener are kept as given; nothing here runs on the executor.
     */
    private Executor executor;
    private LightenRequestListener requestListener;

    /**
     * memoryCache, ignoreCache and skipMemoryCache are copied as separate flags, so conflicting
     * combinations are not reconciled here.
     */
    private CacheChoice cacheChoice;
    private boolean memoryCache;
    private boolean ignoreCache;
    private int fadeDuration;
    private boolean skipMemoryCache;
    /**
     * Both a plain ImageView and an ISmartImageView target are stored, each exactly as the builder
     * held it.
     */
    private ImageView imageView;
    private ISmartImageView smartImageView;

    /**
     * Retry count and interval are copied without range checks.
     */
    private int retryCount;
    private int retryInterval;
    /**
     * prefetch, prefetchOnly and the later prefetchEnabled come from three distinct builder
     * getters.
     */
    private boolean prefetch;
    private boolean prefetchOnly;

    /**
     * Three listener references, copied as the builder returns them.
     */
    private ImageDisplayListener displayListener;
    private ImageDownloadListener downloadListener;
    private ImageLoadListener loadListener;

    /**
     * Decode settings: the options object, downsample switch and width, and sample size, copied
     * with no validation of the width or size.
     */
    private LightenImageDecodeOptions decodeOptions;
    private boolean downsampleEnabled;
    private int downsampleWidth;
    private int sampleSize;
    private FrameSchedulerListener frameSchedulerListener;

    private String localPath;

    private boolean heifEnabled;

    private final TransformOptions transformOptions;
    private boolean sharpEnabled;
    /**
     * Blur-hash config and its hash string are separate fields set together in the constructor.
     */
    private LightenBlurHashConfig blurHashConfig;
    private boolean prefetchEnabled;
    private String hashString;

    private LightenPreviewHashConfig previewHashConfig;
    private boolean hdrEnabled;
    private boolean lowMemoryMode;
    private boolean debugOverlay;
    private SharpOptions sharpOptions;

    /**
     * Create a request instance.
     */
    public LightenImageRequest(LightenImageRequestBuilder requestBuilder) {
        // Copies each builder value into its field in one pass; the builder must be non-null,
        // since its getters are called directly, and no value is checked or defaulted here.
        this.uri = requestBuilder.getUri();
        this.lowResUri = requestBuilder.getLowResUri();
        this.context = requestBuilder.getContext();
        this.autoRotate = requestBuilder.isAutoRotate();
        this.resizeEnabled = requestBuilder.isResizeEnabled();
        this.tapToRetry = requestBuilder.isTapToRetry();
        this.retryCount = requestBuilder.getRetryCount();
        this.animated = requestBuilder.isAnimated();
        this.rotationEnabled = requestBuilder.isRotationEnabled();
        this.memoryCache = requestBuilder.isMemoryCache();
        this.width = requestBuilder.getWidth();
        this.height = requestBuilder.getHeight();
        this.aspectRatio = requestBuilder.getAspectRatio();
        this.fadeDuration = requestBuilder.getFadeDuration();
        this.placeholderResId = requestBuilder.getPlaceholderResId();
        this.placeholder = requestBuilder.getPlaceholder();
        this.placeholderScaleType = requestBuilder.getPlaceholderScaleType();
        this.failureResId = requestBuilder.getFailureResId();
        this.failureImage = requestBuilder.getFailureImage();
        this.failureScaleType = requestBuilder.getFailureScaleType();
        this.retryImage = requestBuilder.getRetryImage();
        this.bitmapConfig = requestBuilder.getBitmapConfig();
        this.prefetch = requestBuilder.isPrefetch();
        this.actualScaleType = requestBuilder.getActualScaleType();
        this.circleOptions = requestBuilder.getCircleOptions();
        this.blurOptions = requestBuilder.getBlurOptions();
        this.srOptions = requestBuilder.getSrOptions();
        this.cropOptions = requestBuilder.getCropOptions();
        this.transformOptions = requestBuilder.getTransformOptions();
        this.priority = requestBuilder.getPriority();
        this.tag = requestBuilder.getTag();

        this.executor = requestBuilder.getExecutor();
        this.cacheChoice = requestBuilder.getCacheChoice();
        this.displayListener = requestBuilder.getDisplayListener();
        this.downloadListener = requestBuilder.getDownloadListener();
        this.loadListener = requestBuilder.getLoadListener();
        this.smartImageView = requestBuilder.getSmartImageView();
        this.imageView = requestBuilder.getImageView();
        this.prefetchOnly = requestBuilder.isPrefetchOnly();
        this.skipMemoryCache = requestBuilder.isSkipMemoryCache();
        this.downsampleEnabled = requestBuilder.isDownsampleEnabled();
        this.downsampleWidth = requestBuilder.getDownsampleWidth();
        this.scaleType = requestBuilder.getScaleType();
        this.borderWidth = requestBuilder.getBorderWidth();
        this.borderRadius = requestBuilder.getBorderRadius();
        this.imageUrlModel = requestBuilder.getImageUrlModel();
        this.sampleSize = requestBuilder.getSampleSize();

        this.frameSchedulerListener = requestBuilder.getFrameSchedulerListener();
        this.localPath = requestBuilder.getLocalPath();
        this.heifEnabled = requestBuilder.isHeifEnabled();

        this.requestListener = requestBuilder.getRequestListener();
        this.ignoreCache = requestBuilder.isIgnoreCache();
        this.prefetchEnabled = requestBuilder.isPrefetchEnabled();

        this.sharpEnabled = requestBuilder.isSharpEnabled();
        this.lowMemoryMode = requestBuilder.isLowMemoryMode();
        this.decodeOptions = requestBuilder.getDecodeOptions();
        this.retryInterval = requestBuilder.getRetryInterval();
        //for sharp
        this.sharpOptions = requestBuilder.getSharpOptions();

        //for blurhash
        this.blurHashConfig = requestBuilder.getBlurHashConfig();
        // Hash string pairs with the blur-hash config assigned just above.
        this.hashString = requestBuilder.getHashString();

        //for previewhash
        this.previewHashConfig = requestBuilder.getPreviewHashConfig();

        // Each assignment reads only the builder, so the order of these copies carries no
        // dependency.
        this.hdrEnabled = requestBuilder.isHdrEnabled();
        this.debugOverlay = requestBuilder.isDebugOverlay();
    }
}
