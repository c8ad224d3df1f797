// Stand-in for the Lynx renderer SDK's ByteDanceFrescoUtils (not served by any registry); fixes for a patched Fresco; the served Fresco needs none.
package com.zenlafen.tasm.ui.image.helper;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class ByteDanceFrescoUtils {
  public static void fixAnimationBug(ImageRequestBuilder builder) {
  }

  public static void fixSlowBug(AnimatedDrawable2 drawable) {
  }
}
