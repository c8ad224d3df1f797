// Stand-in for the Lynx renderer SDK's FrescoImageView (not served by any registry); the view of an image tag; it loads nothing here.
package com.zenlafen.tasm.ui.image;

import android.content.Context;
import android.widget.ImageView;

public class FrescoImageView extends ImageView {
  private ImageResizeMethod mResizeMethod = ImageResizeMethod.AUTO;

  public FrescoImageView(Context context) {
    super(context);
  }

  public ImageResizeMethod getResizeMethod() {
    return mResizeMethod;
  }

  public void setResizeMethod(ImageResizeMethod resizeMethod) {
    mResizeMethod = resizeMethod;
  }
}
