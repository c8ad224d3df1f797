// Stand-in for the Lynx renderer SDK's FrescoBackgroundImageLoader (not served by any registry); gives an empty layer; no image is fetched.
package com.zenlafen.tasm.ui.image;

import android.content.Context;
import com.zenlafen.tasm.behavior.ui.background.BackgroundImageLoader;
import com.zenlafen.tasm.behavior.ui.background.BackgroundLayerDrawable;

public class FrescoBackgroundImageLoader implements BackgroundImageLoader {
  @Override
  public BackgroundLayerDrawable loadImage(Context context, String url) {
    return new BackgroundLayerDrawable();
  }
}
