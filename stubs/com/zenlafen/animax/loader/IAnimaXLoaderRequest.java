// Stand-in for the Lynx renderer SDK's IAnimaXLoaderRequest (not served by any registry); one animation resource request.
package com.zenlafen.animax.loader;

public interface IAnimaXLoaderRequest {
  String getUrl();

  Object getImageConfig();

  Object getExtra();
}
