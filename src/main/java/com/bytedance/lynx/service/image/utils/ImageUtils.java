/*
 * Turns an ImageRequestInfo into a Fresco ImageRequest, and offers helpers for memory-cache lookup
 * and cache-key building. Builder options and image flags that are not called directly (cache-key
 * URI, target size, cache-hit flags) are reached through reflection. Each Method is looked up
 * lazily and kept in a static field, and lookup or invocation failures are swallowed, so the
 * feature then simply has no effect. getImageSource reports where an image came from by testing
 * those flags from the bitmap memory cache outward to the network.
 */
package com.bytedance.lynx.service.image.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.lynx.service.image.SRPostProcessorUtil;
import com.bytedance.lynx.service.image.decoder.GifDecoder;
import com.bytedance.lynx.service.image.decoder.MultiPostProcessor;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.zenlafen.tasm.image.model.ImageRequestInfo;

import java.lang.reflect.Method;

public class ImageUtils {

  private static CacheKeyFactory cacheKeyFactory;
  private static Method hitBitmapMemoryCacheMethod;
  private static Method hitEncodeMemoryCacheMethod;
  private static Method hitDiskCacheMethod;
  private static Method requestInternetMethod;

  public ImageUtils() {}

  public static ImageRequest buildImageRequest(ImageRequestInfo requestInfo) {
    Uri imageSourceUrl = Uri.parse(requestInfo.getUrl());
    ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(imageSourceUrl);
    ImageDecodeOptionsBuilder decodeOptionsBuilder = new ImageDecodeOptionsBuilder();
    // No frames of animated images are decoded ahead of time.
    decodeOptionsBuilder.setPreDecodeFrameCount(0);
    if (requestInfo.getConfig() != null) {
      decodeOptionsBuilder.setBitmapConfig(requestInfo.getConfig());
    }
    if (requestInfo.isEnableGifLiteDecoder()) {
      decodeOptionsBuilder.setCustomImageDecoder(new GifDecoder());
    }
    if (requestInfo.getCustomParam() != null) {
      requestBuilder.setCustomParam(requestInfo.getCustomParam());
    }
    requestBuilder.setAutoRotateEnabled(true).setProgressiveRenderingEnabled(false);
    ResizeOptions resizeOptions = null;
    // Resize options apply only when downsampling is enabled and there is no resource hint, SR
    // scale or decode region; otherwise the request carries no resize hint.
    if (!requestInfo.isEnableResourceHint()
        && requestInfo.getImageSRScale() == 0.0F
        && (requestInfo.getRegionToDecode() == null)) {
      if (requestInfo.isEnableDownSampling()) {
        resizeOptions =
            new ResizeOptions(requestInfo.getResizeWidth(), requestInfo.getResizeHeight());
      }
      if (resizeOptions != null) {
        requestBuilder.setResizeOptions(resizeOptions);
      }
    }

    // A disk cache choice of 1 selects the small-image disk cache; null or any other value keeps
    // the default.
    if (requestInfo.getDiskCacheChoice() != null && 1 == requestInfo.getDiskCacheChoice()) {
      requestBuilder.setCacheChoice(ImageRequest.CacheChoice.SMALL);
    }
    if (requestInfo.isEnableAsyncRequest()) {
      requestBuilder.setRequestPriority(Priority.HIGH);
    }

    if (requestInfo.isEnableProgressiveRendering()) {
      requestBuilder.setProgressiveRenderingAnimatedEnabled(true);
      requestBuilder.setProgressiveRenderingEnabled(true);
      requestBuilder.setProgressiveRenderingHeicEnabled(true);
    }

    MultiPostProcessor postProcessor = new MultiPostProcessor(requestInfo.getConfig());
    if (requestInfo.getProcessors() != null && !requestInfo.getProcessors().isEmpty()) {
      postProcessor.setProcessors(requestInfo.getProcessors());
    }
    // The target size is the resize size times the SR scale, truncated: scale 2.0 with 100x50
    // gives 200x100.
    if (requestInfo.getImageSRScale() > 0) {
      setTargetSize(
          requestBuilder,
          (int) (requestInfo.getImageSRScale() * requestInfo.getResizeWidth()),
          (int) (requestInfo.getImageSRScale() * requestInfo.getResizeHeight()));
      postProcessor.setSrPostProcessor(SRPostProcessorUtil.a());
    }

    // This is the chain, the SR stage alone, or null when neither exists, in which case the
    // request has no postprocessor and getCacheKey uses the plain bitmap key.
    Postprocessor multiPostProcessor = postProcessor.getPostprocessor();
    if (multiPostProcessor != null) {
      requestBuilder.setPostprocessor(multiPostProcessor);
    }

    if (requestInfo.isCacheKeyPathOnly()) {
      String scheme = imageSourceUrl.getScheme();
      // Only http and https URLs qualify; keying on the path drops the host and query, so the same
      // path from different hosts or with different query strings shares one cache entry.
      if (scheme != null && scheme.startsWith("http")) {
        String path = imageSourceUrl.getPath();
        boolean isValidPath = !TextUtils.isEmpty(path);
        if (isValidPath) {
          setCacheKeyUri(requestBuilder, Uri.parse(path));
        }
      }
    }
    if (requestInfo.getRegionToDecode() != null) {
      decodeOptionsBuilder.setRegionToDecode(requestInfo.getRegionToDecode());
      // A decode region is paired with sample size 1 and with the decode options built above.
      requestBuilder.setSampleSize(1);
      requestBuilder.setImageDecodeOptions(decodeOptionsBuilder.build());
    }
    return requestBuilder.build();
  }

  public static CloseableReference<CloseableImage> getCachedImage(
      MemoryCache<CacheKey, CloseableImage> memoryCache, CacheKey cacheKey) {
    // Returns null without querying when either the cache or the key is missing.
    return (memoryCache != null && cacheKey != null) ? memoryCache.get(cacheKey) : null;
  }

  // 1: no image / unknown, 2: network, 3: disk cache, 4: encoded memory cache, 5: bitmap memory cache
  public static int getImageSource(CloseableImage closeableImage) {
    if (closeableImage == null) {
      return 1;
    } else {
      // A method that CloseableImage lacks leaves its field null, so its lookup is retried on
      // every call and its check counts as false.
      if (hitBitmapMemoryCacheMethod == null) {
        try {
          hitBitmapMemoryCacheMethod = CloseableImage.class.getMethod("isHitBitmapMemoryCache");
        } catch (Throwable ignored) {
        }
      }

      if (invokeBooleanMethod(hitBitmapMemoryCacheMethod, closeableImage)) {
        return 5;
      }

      if (hitEncodeMemoryCacheMethod == null) {
        try {
          hitEncodeMemoryCacheMethod = CloseableImage.class.getMethod("isHitEncodeMemoryCache");
        } catch (Throwable ignored) {
        }
      }

      if (invokeBooleanMethod(hitEncodeMemoryCacheMethod, closeableImage)) {
        return 4;
      }

      if (hitDiskCacheMethod == null) {
        try {
          hitDiskCacheMethod = CloseableImage.class.getMethod("isHitDiskCache");
        } catch (Throwable ignored) {
        }
      }

      if (invokeBooleanMethod(hitDiskCacheMethod, closeableImage)) {
        return 3;
      }

      if (requestInternetMethod == null) {
        try {
          requestInternetMethod = CloseableImage.class.getMethod("isRequestInternet");
        } catch (Throwable ignored) {
        }
      }

      if (invokeBooleanMethod(requestInternetMethod, closeableImage)) {
        return 2;
      }

      return 1;
    }
  }

  private static boolean invokeBooleanMethod(Method method, Object obj) {
    if (method != null) {
      try {
        Object result = method.invoke(obj);
        // Only a Boolean true counts; null, other result types and invocation exceptions all yield
        // false.
        return Boolean.TRUE.equals(result);
      } catch (Exception ignored) {
      }
    }
    return false;
  }

  public static CacheKey getCacheKey(ImageRequest request, Object callerContext) {
    // The factory is fetched once from the Fresco pipeline and reused on later calls.
    if (cacheKeyFactory == null) {
      cacheKeyFactory = Fresco.getImagePipeline().getCacheKeyFactory();
    }
    // Requests with a postprocessor use the postprocessed key, so processed and unprocessed
    // bitmaps of one URI do not share a memory-cache entry; a null request or factory yields null.
    return cacheKeyFactory != null && request != null
        ? (request.getPostprocessor() != null
            ? cacheKeyFactory.getPostprocessedBitmapCacheKey(request, callerContext)
            : cacheKeyFactory.getBitmapCacheKey(request, callerContext))
        : null;
  }

  private static Method setCacheKeyUriMethod;

  public static void setCacheKeyUri(ImageRequestBuilder requestBuilder, Uri uri) {
    // getDeclaredMethod searches ImageRequestBuilder itself, including non-public methods; if the
    // lookup or the call fails, the request keeps its default cache key.
    if (setCacheKeyUriMethod == null) {
      try {
        setCacheKeyUriMethod =
            ImageRequestBuilder.class.getDeclaredMethod("setCacheKeyUri", Uri.class);
      } catch (Throwable ignored) {
      }
    }

    if (setCacheKeyUriMethod != null) {
      try {
        setCacheKeyUriMethod.invoke(requestBuilder, uri);
      } catch (Throwable ignored) {
      }
    }
  }

  private static Method setTargetWidthMethod;
  private static Method setTargetHeightMethod;

  public static void setTargetSize(
      ImageRequestBuilder requestBuilder, int targetWidth, int targetHeight) {
    if (setTargetWidthMethod == null) {
      try {
        setTargetWidthMethod = ImageRequestBuilder.class.getMethod("setTargetWidth", int.class);
      } catch (Throwable ignored) {
      }
    }

    if (setTargetHeightMethod == null) {
      try {
        setTargetHeightMethod = ImageRequestBuilder.class.getMethod("setTargetHeight", int.class);
      } catch (Throwable ignored) {
      }
    }

    // Nothing is set unless both setters were found.
    if (setTargetWidthMethod != null && setTargetHeightMethod != null) {
      try {
        setTargetWidthMethod.invoke(requestBuilder, targetWidth);
        setTargetHeightMethod.invoke(requestBuilder, targetHeight);
      } catch (Exception ignored) {
      }
    }
  }
}
