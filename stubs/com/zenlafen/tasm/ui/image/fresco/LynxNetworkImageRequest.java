// Stand-in for the Lynx renderer SDK's LynxNetworkImageRequest (not served by any registry); a Fresco image request with headers.
package com.zenlafen.tasm.ui.image.fresco;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import java.util.Map;

public class LynxNetworkImageRequest extends ImageRequest {
  private final Map<String, String> mHeaders;

  private LynxNetworkImageRequest(ImageRequestBuilder builder, Map<String, String> headers) {
    super(builder);
    mHeaders = headers;
  }

  public static LynxNetworkImageRequest fromBuilderWithHeaders(ImageRequestBuilder builder, Map<String, String> headers) {
    return new LynxNetworkImageRequest(builder, headers);
  }

  public Map<String, String> getHeaders() {
    return mHeaders;
  }
}
