/*
 * Decodes a static image into an ARGB_8888 bitmap whose color channels are not premultiplied by
 * alpha. HEIC data goes through the HEIF decoder's bitmap factory and everything else through
 * Android's BitmapFactory, and the bitmap is then wrapped as a releasable CloseableStaticBitmap.
 */
package com.bytedance.lynx.service.image.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bytedance.fresco.heif.HeifDecoder;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

import java.util.Objects;

public class UnPremultipliedDecoder implements ImageDecoder {

  @Override
  public CloseableImage decode(
      EncodedImage encodedImage,
      int length,
      QualityInfo qualityInfo,
      ImageDecodeOptions imageDecodeOptions) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    options.inPremultiplied = false;
    Bitmap bitmap = null;
    // The decoder is chosen by file extension only; the length and decode options parameters are
    // not used.
    if (Objects.equals(encodedImage.getImageFormat().getFileExtension(), "heic")) {
      bitmap =
          HeifDecoder.sBitmapFactory.decodeStream(encodedImage.getInputStream(), null, options);
    } else {
      bitmap = BitmapFactory.decodeStream(encodedImage.getInputStream(), null, options);
    }
    // Carries the encoded image's rotation angle over to the decoded result.
    return new CloseableStaticBitmap(
        bitmap, SimpleBitmapReleaser.getInstance(), qualityInfo, encodedImage.getRotationAngle());
  }
}
