// Stand-in for the Lynx renderer SDK's BackgroundRadialGradientLayer (not served by any registry); a radial-gradient layer.
package com.zenlafen.tasm.behavior.ui.background;

import com.zenlafen.react.bridge.ReadableArray;

public class BackgroundRadialGradientLayer extends BackgroundGradientLayer {
  public BackgroundRadialGradientLayer(ReadableArray gradient) {
  }
}
