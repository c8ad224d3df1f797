// Stand-in for the Lynx renderer SDK's BackgroundGradientLayer (not served by any registry); a gradient background layer; no gradient is computed, so it has no shader.
package com.zenlafen.tasm.behavior.ui.background;

import android.graphics.Shader;

public class BackgroundGradientLayer extends BackgroundLayerDrawable {
  protected Shader mShader;

  public Shader getShader() {
    return mShader;
  }
}
