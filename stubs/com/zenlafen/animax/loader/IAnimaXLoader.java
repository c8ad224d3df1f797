// Stand-in for the Lynx renderer SDK's IAnimaXLoader (not served by any registry); loads an animation's resources.
package com.zenlafen.animax.loader;

public interface IAnimaXLoader {
  void load(IAnimaXLoaderRequest request, IAnimaXLoaderCompletionHandler handler);
}
