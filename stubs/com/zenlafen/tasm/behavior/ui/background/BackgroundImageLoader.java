// Stand-in for the Lynx renderer SDK's BackgroundImageLoader (not served by any registry); loads a UI's background image.
package com.zenlafen.tasm.behavior.ui.background;

import android.content.Context;

public interface BackgroundImageLoader {
  BackgroundLayerDrawable loadImage(Context context, String url);
}
