// Stand-in for the Lynx renderer SDK's ImageInterceptor (not served by any registry); lets the host rewrite an image url before load.
package com.zenlafen.tasm.behavior;

import android.content.Context;

public interface ImageInterceptor {
  interface CompletionHandler {
    void imageLoadCompletion(Object image, Throwable throwable);
  }
}
