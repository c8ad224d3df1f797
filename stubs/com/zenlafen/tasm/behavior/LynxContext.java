// Stand-in for the Lynx renderer SDK's LynxContext (not served by any registry); the Android context a Lynx page's UI lives in.
package com.zenlafen.tasm.behavior;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import com.zenlafen.react.bridge.JavaOnlyArray;
import com.zenlafen.react.bridge.ReadableMap;
import com.zenlafen.tasm.EventEmitter;
import com.zenlafen.tasm.LynxViewClient;
import com.zenlafen.tasm.PageConfig;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;
import com.zenlafen.tasm.behavior.ui.UIBody;
import com.zenlafen.tasm.behavior.ui.UIExposure;
import com.zenlafen.tasm.core.LynxLayoutProxy;
import com.zenlafen.tasm.base.LLog;
import com.zenlafen.tasm.behavior.shadow.ShadowNode;
import com.zenlafen.tasm.LynxError;
import com.zenlafen.tasm.LynxView;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LynxContext extends MutableContextWrapper {
  private final EventEmitter mEventEmitter = new EventEmitter();
  private final Map<String, Object> mSharedData = new HashMap<>();
  private boolean mEnableImageSmallDiskCache;
  private TouchEventDispatcher mTouchEventDispatcher;
  private String mTemplateUrl;
  private WeakReference<LynxView> mLynxView = new WeakReference<>(null);
  private com.zenlafen.tasm.resourceprovider.generic.LynxGenericResourceFetcher mGenericResourceFetcher;

  private final Map<String, Object> mProviderRegistry = new HashMap<>();
  private UIExposure mExposure = new UIExposure();
  private ImageInterceptor mImageInterceptor;
  private LynxViewClient mLynxViewClient;
  private LynxLayoutProxy mLayoutProxy;
  private LynxUIOwner mLynxUIOwner;
  private ShadowNodeOwner mShadowNodeOwner;
  private ReadableMap mKeyframes;
  private DisplayMetrics mScreenMetrics;

  public LynxContext(Context base) {
    super(base);
  }

  public LynxContext(Context base, DisplayMetrics screenMetrics) {
    super(base);
    mScreenMetrics = screenMetrics;
  }

  public void runOnTasmThread(Runnable action) {
    action.run();
  }

  public void handleException(Exception exception) {
    LLog.e("LynxContext", String.valueOf(exception));
  }

  public void onPageConfigDecoded(PageConfig config) {
  }

  public void sendGlobalEvent(String name, JavaOnlyArray params) {
  }

  public void onAttachedToWindow() {
  }

  public void onRootViewDraw(Canvas canvas) {
  }

  public void reportResourceError(String src, String type, LynxError error) {
    handleLynxError(error);
  }

  public Object getFrescoCallerContext() {
    return null;
  }

  public Map<String, Object> getProviderRegistry() {
    return mProviderRegistry;
  }

  public void initUIExposure() {
    mExposure = new UIExposure();
  }

  public UIExposure getExposure() {
    return mExposure;
  }

  public void addUIToExposedMap(LynxBaseUI ui, String uniqueId, ReadableMap data, ReadableMap options) {
    mExposure.addUIToExposedMap(ui, uniqueId, data, options);
  }

  public void clearExposure() {
    mExposure.setCallback(null);
  }

  public void setImageInterceptor(ImageInterceptor imageInterceptor) {
    mImageInterceptor = imageInterceptor;
  }

  public void setLynxViewClient(LynxViewClient client) {
    mLynxViewClient = client;
  }

  public void setLayoutProxy(LynxLayoutProxy layoutProxy) {
    mLayoutProxy = layoutProxy;
  }

  public LynxUIOwner getLynxUIOwner() {
    return mLynxUIOwner;
  }

  public void setLynxUIOwner(LynxUIOwner owner) {
    mLynxUIOwner = owner;
  }

  public UIBody getUIBody() {
    return mLynxUIOwner == null ? null : mLynxUIOwner.getRootUI();
  }

  public void setShadowNodeOwner(ShadowNodeOwner owner) {
    mShadowNodeOwner = owner;
  }

  public void setKeyframes(ReadableMap keyframes) {
    mKeyframes = keyframes;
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
    return mScreenMetrics != null ? mScreenMetrics : getResources().getDisplayMetrics();
  }

  public void putSharedData(String key, Object value) {
    mSharedData.put(key, value);
  }

  @SuppressWarnings("unchecked")
  public <T> T getSharedData(String key) {
    return (T) mSharedData.get(key);
  }

  public ShadowNode findShadowNodeBySign(int sign) {
    return mShadowNodeOwner == null ? null : mShadowNodeOwner.getShadowNode(sign);
  }

  public boolean isEnableImageSmallDiskCache() {
    return mEnableImageSmallDiskCache;
  }

  public void setEnableImageSmallDiskCache(boolean enable) {
    mEnableImageSmallDiskCache = enable;
  }

  /** The page's generic resource fetcher, when its host set one; null otherwise. */
  public com.zenlafen.tasm.resourceprovider.generic.LynxGenericResourceFetcher getGenericResourceFetcher() {
    return mGenericResourceFetcher;
  }

  public void setGenericResourceFetcher(com.zenlafen.tasm.resourceprovider.generic.LynxGenericResourceFetcher fetcher) {
    mGenericResourceFetcher = fetcher;
  }
}
