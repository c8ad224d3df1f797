/*
 * Chains a list of bitmap processors and an optional super-resolution stage into one Fresco
 * postprocessor. Each chained processor writes into a fresh bitmap that first receives a copy of
 * the original source, while it reads the previous stage's output; the SR stage then takes the
 * last output and allocates its own result. The cache key and the name both combine every stage,
 * so requests with different chains get distinct cache entries. setProcessors and
 * setSrPostProcessor are expected to be called before getPostprocessor hands this object to the
 * pipeline.
 */
package com.bytedance.lynx.service.image.decoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bytedance.fresco.sr.SRPostProcessor;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.MultiCacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.nativecode.Bitmaps;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.Postprocessor;
import com.zenlafen.tasm.image.model.BitmapPostProcessor;

import java.util.LinkedList;
import java.util.List;

public class MultiPostProcessor implements Postprocessor {

  private List<BitmapPostProcessor> processors;
  private final Bitmap.Config config;
  private SRPostProcessor srPostProcessor;

  public Postprocessor getPostprocessor() {
    // With no chained processors the SR stage alone is returned, and it may be null, in which case
    // the caller sets no postprocessor at all.
    return processors == null || processors.isEmpty() ? srPostProcessor : this;
  }

  @Override
  public CacheKey getPostprocessorCacheKey() {
    // push inserts at the front, so the key order is reversed: processors A and B plus an SR stage
    // yield keys [SR, B, A].
    LinkedList<CacheKey> cacheKeys = new LinkedList<>();
    for (BitmapPostProcessor process : processors) {
      cacheKeys.push(new SimpleCacheKey(process.getPostprocessorCacheKey()));
    }
    if (srPostProcessor != null) {
      cacheKeys.push(srPostProcessor.getPostprocessorCacheKey());
    }
    return new MultiCacheKey(cacheKeys);
  }

  @Override
  public String getName() {
    StringBuilder name = new StringBuilder();
    for (BitmapPostProcessor process : processors) {
      if (name.length() > 0) {
        name.append(",");
      }
      name.append(process.getName());
    }
    if (srPostProcessor != null) {
      name.append(",").append(srPostProcessor.getName());
    }
    // With processors A and B plus an SR stage the result is "MultiPostProcessor (A,B,SR)".
    name.insert(0, "MultiPostProcessor (");
    name.append(")");
    return name.toString();
  }

  public void setSrPostProcessor(SRPostProcessor srPostProcessor) {
    this.srPostProcessor = srPostProcessor;
  }

  public MultiPostProcessor(Bitmap.Config config) {
    super();
    this.config = config;
  }

  public void setProcessors(List<BitmapPostProcessor> processors) {
    this.processors = processors;
  }

  @Override
  public CloseableReference<Bitmap> process(
      Bitmap sourceBitmap, PlatformBitmapFactory bitmapFactory) {
    CloseableReference<Bitmap> sourceReference = null;
    CloseableReference<Bitmap> destinationReference = null;
    try {
      for (BitmapPostProcessor processor : processors) {
        // The configured config takes priority, then the source bitmap's config, and if that is
        // null too, Fresco's fallback config.
        Bitmap.Config bmConfig = this.config;
        if (bmConfig == null) {
          bmConfig = sourceBitmap.getConfig();
        }
        // the previous destination is still held through its clone in sourceReference
        CloseableReference.closeSafely(destinationReference);
        destinationReference =
            bitmapFactory.createBitmapInternal(
                sourceBitmap.getWidth(),
                sourceBitmap.getHeight(),
                (bmConfig != null) ? bmConfig : BasePostprocessor.FALLBACK_BITMAP_CONFIGURATION);
        Bitmap destinationBitmap = destinationReference.get();

        // A matching config allows a direct pixel copy; a different config needs a Canvas draw so
        // that the pixels are converted.
        if (destinationBitmap.getConfig() == sourceBitmap.getConfig()) {
          Bitmaps.copyBitmap(destinationBitmap, sourceBitmap);
        } else {
          Canvas canvas = new Canvas(destinationBitmap);
          canvas.drawBitmap(sourceBitmap, 0, 0, null);
        }

        // The processor reads the previous stage's output, or the original bitmap for the first
        // stage, and writes into the new destination.
        processor.process(
            sourceReference != null ? sourceReference.get() : sourceBitmap, destinationBitmap);
        // closeSafely ignore null param
        CloseableReference.closeSafely(sourceReference);
        // This clone keeps the output alive after destinationReference is closed at the start of
        // the next iteration or before the SR stage.
        sourceReference = CloseableReference.cloneOrNull(destinationReference);
      }
      if (srPostProcessor != null) {
        CloseableReference.closeSafely(destinationReference);
        destinationReference =
            srPostProcessor.process(
                sourceReference != null ? sourceReference.get() : sourceBitmap, bitmapFactory);
      }
      // The caller owns this clone, and the finally block releases the method's own references;
      // with no processors and no SR stage the result is null.
      return CloseableReference.cloneOrNull(destinationReference);
    } finally {
      CloseableReference.closeSafely(destinationReference);
      CloseableReference.closeSafely(sourceReference);
    }
  }
}
