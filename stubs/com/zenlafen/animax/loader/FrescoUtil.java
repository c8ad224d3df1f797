// Stand-in for the Lynx renderer SDK's FrescoUtil (not served by any registry); loads animation images; no image loader runs here, so each load fails.
package com.zenlafen.animax.loader;

public class FrescoUtil {
  public static void load(AnimaXLoaderRequest request, IAnimaXLoaderCompletionHandler handler) {
    handler.onComplete(AnimaXLoaderResponse.create(new Throwable("no image loader for " + request.getUrl())));
  }
}
