// Stand-in for the Lynx renderer SDK's BackgroundLayerDrawable (not served by any registry); one background image layer.
package com.zenlafen.tasm.behavior.ui.background;

import android.graphics.drawable.ColorDrawable;

public class BackgroundLayerDrawable extends ColorDrawable {
}
