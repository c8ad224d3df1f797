// Stand-in for the Lynx renderer SDK's LynxContext (not served by any registry); the Android context a Lynx page's UI lives in.
package com.zenlafen.tasm.behavior;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.DisplayMetrics;
import com.zenlafen.tasm.EventEmitter;
import com.zenlafen.tasm.base.LLog;
import com.zenlafen.tasm.behavior.shadow.ShadowNode;
import com.zenlafen.tasm.LynxError;
import com.zenlafen.tasm.LynxView;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LynxContext extends ContextWrapper {
  private final EventEmitter mEventEmitter = new EventEmitter();
  private final Map<String, Object> mSharedData = new HashMap<>();
  private final Map<Integer, ShadowNode> mShadowNodes = new HashMap<>();
  private boolean mEnableImageSmallDiskCache;
  private TouchEventDispatcher mTouchEventDispatcher;
  private String mTemplateUrl;
  private WeakReference<LynxView> mLynxView = new WeakReference<>(null);

  public LynxContext(Context base) {
    super(base);
  }

  public Context getContext() {
    return getBaseContext();
  }

  public LynxView getLynxView() {
    return mLynxView.get();
  }

  public void setLynxView(LynxView lynxView) {
    mLynxView = new WeakReference<>(lynxView);
  }

  public String getTemplateUrl() {
    return mTemplateUrl;
  }

  public void setTemplateUrl(String templateUrl) {
    mTemplateUrl = templateUrl;
  }

  public void handleLynxError(LynxError error) {
    LLog.e("LynxContext", error.getErrorCode() + ": " + error.getMsg());
  }

  public TouchEventDispatcher getTouchEventDispatcher() {
    return mTouchEventDispatcher;
  }

  public void setTouchEventDispatcher(TouchEventDispatcher dispatcher) {
    mTouchEventDispatcher = dispatcher;
  }

  public EventEmitter getEventEmitter() {
    return mEventEmitter;
  }

  public DisplayMetrics getScreenMetrics() {
    return getResources().getDisplayMetrics();
  }

  public void putSharedData(String key, Object value) {
    mSharedData.put(key, value);
  }

  @SuppressWarnings("unchecked")
  public <T> T getSharedData(String key) {
    return (T) mSharedData.get(key);
  }

  public ShadowNode findShadowNodeBySign(int sign) {
    return mShadowNodes.get(sign);
  }

  public boolean isEnableImageSmallDiskCache() {
    return mEnableImageSmallDiskCache;
  }

  public void setEnableImageSmallDiskCache(boolean enable) {
    mEnableImageSmallDiskCache = enable;
  }
}
