// Stand-in for the Lynx renderer SDK's BackgroundLinearGradientLayer (not served by any registry); a linear-gradient layer.
package com.zenlafen.tasm.behavior.ui.background;

import com.zenlafen.react.bridge.ReadableArray;

public class BackgroundLinearGradientLayer extends BackgroundGradientLayer {
  public BackgroundLinearGradientLayer(ReadableArray gradient) {
  }
}
