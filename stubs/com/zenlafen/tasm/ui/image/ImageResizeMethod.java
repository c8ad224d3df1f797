// Stand-in for the Lynx renderer SDK's ImageResizeMethod (not served by any registry); how an image is scaled on decode.
package com.zenlafen.tasm.ui.image;

public enum ImageResizeMethod {
  AUTO, RESIZE, SCALE
}
