// Stand-in for the Lynx renderer SDK's generated ShadowNode$$PropsSetter (not served by any
// registry): the base prop setter of layout nodes; it applies no prop of its own.
package com.zenlafen.tasm.behavior.shadow;

import com.zenlafen.tasm.behavior.StylesDiffMap;

public class ShadowNode$$PropsSetter {
  public void setProperty(ShadowNode node, String name, StylesDiffMap value) {
  }
}
