// Stand-in for the Lynx renderer SDK's BitmapPostProcessor (not served by any registry); renders nothing.
package com.zenlafen.tasm.image.model;

public interface BitmapPostProcessor {
}
