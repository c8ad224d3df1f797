// Stand-in for the Lynx renderer SDK's UIFilterImage (not served by any registry); the "filter-image" tag, shown in a FrescoImageView.
package com.zenlafen.tasm.ui.image;

import com.zenlafen.tasm.behavior.LynxContext;

public class UIFilterImage extends UIImage<FrescoImageView> {
  public UIFilterImage(LynxContext context) {
    super(context);
  }
}
