// Stand-in for the Lynx renderer SDK's AnimaXElement (not served by any registry); one animation element; it keeps the props it is given.
package com.zenlafen.animax;

import com.zenlafen.animax.base.bridge.JavaOnlyMap;
import java.util.HashMap;
import java.util.Map;

public class AnimaXElement {
  private JavaOnlyMap mSrcPolyfill;
  private boolean mDynamicResource;
  private String mObjectFit;

  public void setSrcPolyfill(JavaOnlyMap srcPolyfill) {
    mSrcPolyfill = srcPolyfill;
  }

  public void setDynamicResource(boolean dynamicResource) {
    mDynamicResource = dynamicResource;
  }

  public void setObjectFit(String objectFit) {
    mObjectFit = objectFit;
  }

  public Map<String, Object> buildEventParams(String eventName) {
    Map<String, Object> params = new HashMap<>();
    params.put("eventName", eventName);
    return params;
  }
}
