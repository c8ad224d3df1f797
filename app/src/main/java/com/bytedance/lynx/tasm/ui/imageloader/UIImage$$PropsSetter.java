package com.bytedance.lynx.tasm.ui.imageloader;

import com.zenlafen.tasm.behavior.StylesDiffMap;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;
import com.zenlafen.tasm.behavior.ui.LynxUI$$PropsSetter;

/**
 * Applies UIImage's own prop, "src"; every other name goes to the base setter.
 */
public class UIImage$$PropsSetter extends LynxUI$$PropsSetter {
  @Override
  public void setProperty(LynxBaseUI ui, String name, StylesDiffMap value) {
    if ("src".equals(name)) {
      ((UIImage<?>) ui).setSrc(value.getString(name));
    } else {
      super.setProperty(ui, name, value);
    }
  }
}
