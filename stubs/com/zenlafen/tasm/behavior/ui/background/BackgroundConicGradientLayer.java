// Stand-in for the Lynx renderer SDK's BackgroundConicGradientLayer (not served by any registry); a conic-gradient layer.
package com.zenlafen.tasm.behavior.ui.background;

import com.zenlafen.react.bridge.ReadableArray;

public class BackgroundConicGradientLayer extends BackgroundGradientLayer {
  public BackgroundConicGradientLayer(ReadableArray gradient) {
  }
}
