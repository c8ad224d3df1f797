// Stand-in for the Lynx renderer SDK's IAnimaXLoaderCompletionHandler (not served by any registry); hears how one animation resource load ended.
package com.zenlafen.animax.loader;

public interface IAnimaXLoaderCompletionHandler {
  void onComplete(AnimaXLoaderResponse<?> response);
}
