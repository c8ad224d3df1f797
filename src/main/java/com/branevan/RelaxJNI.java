/*
 * Bridges a native engine to Java. The constructor creates a backend worker and initializes the
 * native engine with this object and that worker. It keeps the returned handle and a raw engine
 * pointer derived from it. Most calls pass engineHandle to a native method, while setPageConfig
 * passes rawEnginePtr. Listeners registered through the setters receive timing, frame, reset and
 * root-size events from the public on* methods. Each of these methods does nothing while its
 * listener is unset.
 */
package com.branevan;

import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
/**
 * <p>
 * The JNI bridging layer
 */
public final class RelaxJNI {

  // RelaxEngine 指针, 用以回传 C++
  private long engineHandle;
  private BackendWorkerJNI backendWorker;

  protected BackendWorkerJNI getBackendWorker() {
    return backendWorker;
  }

  // RelaxNativeEngine 指针, 用以创建 Runtime binding 实例
  private long rawEnginePtr;
  protected long getRawEnginePtr() {
    return rawEnginePtr;
  }

  protected long getRawWorkerPtr() {
    // The worker pointer is not cached; it is fetched from the native side on every call.
    return nativeGetRawWorker(engineHandle);
  }

  protected void onEnterBackground() {
    nativeOnEnterBackground(engineHandle);
  }

  protected void onEnterForeground() {
    nativeOnEnterForeground(engineHandle);
  }

  public java.nio.ByteBuffer getAllTimingInfo() {
    return nativeGetAllTimingInfo(engineHandle);
  }

  /**
   * Forwards only to the tracker set by setTimingTracker; a null tracker makes this and the other
   * timing reports no-ops.
   */
  public void onReportFMP() {
    if (timingTracker != null) {
      timingTracker.onFirstFMP();
    }
  }

  public void onRequestFrame() {
    if (requestFrameCallback != null) {
      requestFrameCallback.onFrameRequested();
    }
  }

  public void onReset() {
    if (resetCallback != null) {
      resetCallback.run();
    }
  }

  public void setRequestFrame(RelaxRequestFrame requestFrame) {
    this.requestFrameCallback = requestFrame;
  }

  public void onReportTimingSetup(java.nio.ByteBuffer rawBytes) {
    if (timingTracker != null) {
      timingTracker.onReportTimingSetup(rawBytes);
    }
  }

  private TimingTracker timingTracker;
  private RelaxRequestFrame requestFrameCallback;
  private Runnable resetCallback;
  private RelaxView.OnRootSizeChangedCallback rootSizeChangedCallback;

  protected void setRootSizeChangedCallback(RelaxView.OnRootSizeChangedCallback rootSizeChangedCallback) {
    this.rootSizeChangedCallback = rootSizeChangedCallback;
  }

  public void setTimingTracker(TimingTracker timingTracker) {
    this.timingTracker = timingTracker;
  }

  protected RelaxJNI(RuntimeType type) {
    // Order matters: the worker must exist before nativeInitRelaxEngine receives it, and attach
    // needs the handle that call returns.
    this.backendWorker = new BackendWorkerJNI(true, type);
    engineHandle = nativeInitRelaxEngine(this, backendWorker, type.ordinal());
    this.rawEnginePtr = nativeGetRawEngine(engineHandle);
    this.backendWorker.attach(engineHandle);
  }

  protected Map<String, Object> getSources(String url) {
    HashMap<String, Object> sourceMap = new HashMap<>();
    // The native result is a flat array of alternating keys and values, so ["a","1","b","2"]
    // becomes {a=1, b=2}. A null result yields an empty map. With an odd length n rounds down, so
    // for length 5 n is 2 and the last element is ignored.
    String[] list = nativeGetSources(this.engineHandle, url);
    if (list == null) {
      return sourceMap;
    }
    for (int i = 0, n = list.length / 2; i < n; i++) {
      sourceMap.put(list[i * 2], list[i * 2 + 1]);
    }
    return sourceMap;
  }

  protected void updateViewport(RelaxEngine.ViewportMetrics metrics) {
    // Origins and sizes are interleaved as originX, viewportWidth, originY, viewportHeight to
    // match the native parameter order. Dark mode is true only when the night bits of uiMode equal
    // UI_MODE_NIGHT_YES, so undefined night mode counts as light.
    nativeUpdateViewport(engineHandle,
            metrics.pixelWidth,
            metrics.pixelHeight,
            metrics.originX,
            metrics.viewportWidth,
            metrics.originY,
            metrics.viewportHeight,
            metrics.densityDpi,
            metrics.density,
            metrics.devicePixelRatio,
            (metrics.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    );
  }

  protected void setResetCallback(Runnable callback) {
    this.resetCallback = callback;
  }

  public void onRootSizeChanged(int width, int height) {
    if (this.rootSizeChangedCallback != null) {
      this.rootSizeChangedCallback.onRootSizeChanged(width, height);
    }
  }

  public void setPageConfig(boolean canSwitchTab, boolean needModalView) {
    // Unlike the other calls, this one targets the raw engine pointer rather than the engine
    // handle.
    nativeSetPageConfig(this.rawEnginePtr, canSwitchTab, needModalView);
  }

  protected double [] onMeasure(double width, double height) {
    return nativeOnMeasure(engineHandle, width, height);
  }

  public void onReportTimingUpdate(java.nio.ByteBuffer rawBytesAll, java.nio.ByteBuffer rawBytesBatch, String batchKey) {
    if (timingTracker != null) {
      timingTracker.onReportTimingUpdate(rawBytesAll, rawBytesBatch, batchKey);
    }
  }

  public void setTiming(String flag, String batchId, long pageStartTime) {
    nativeSetTiming(engineHandle, flag, batchId, pageStartTime);
  }

  /* DO NOT modify method signatures below, because native counterparts are already built.  */
  private native long nativeGetRawEngine(long engineHandle);

  private native long nativeGetRawWorker(long engineHandle);

  private native void nativeOnEnterBackground(long engineHandle);

  private native void nativeOnEnterForeground(long engineHandle);

  private native java.nio.ByteBuffer nativeGetAllTimingInfo(long engineHandle);

  /**
   * Receives this instance and the worker. The backend type arrives as the RuntimeType ordinal, so
   * reordering that enum changes the value native code sees.
   */
  private native long nativeInitRelaxEngine(RelaxJNI rawInstance, BackendWorkerJNI backendWorker, int backendType);

  private native String[] nativeGetSources(long engineHandle, String cardType);

  private native void nativeUpdateViewport(long engineHandle, int pixelWidth, int pixelHeight,
                                           int originX, int viewportWidth, int originY, int viewportHeight,
                                           int densityDpi, float density, float devicePixelRatio, boolean isDarkMode);

  private native void nativeSetPageConfig(long rawEnginePtr, boolean canSwitchTab, boolean needModalView);

  private native double[] nativeOnMeasure(long engineHandle, double maxWidth, double maxHeight);

  private native void nativeSetTiming(long engineHandle, String flag, String batchId, long pageStartTime);

}
