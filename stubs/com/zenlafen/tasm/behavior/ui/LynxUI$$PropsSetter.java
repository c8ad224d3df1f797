// Stand-in for the Lynx renderer SDK's generated LynxUI$$PropsSetter (not served by any registry):
// the base prop setter; it applies no prop of its own.
package com.zenlafen.tasm.behavior.ui;

import com.zenlafen.tasm.behavior.StylesDiffMap;

public class LynxUI$$PropsSetter {
  public void setProperty(LynxBaseUI ui, String name, StylesDiffMap value) {
  }
}
