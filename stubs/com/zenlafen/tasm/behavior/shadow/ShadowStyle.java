// Stand-in for the Lynx renderer SDK's ShadowStyle (not served by any registry); the layout style of a native child.
package com.zenlafen.tasm.behavior.shadow;

public class ShadowStyle {
  public int verticalAlign;
  public float verticalAlignLength;
}
