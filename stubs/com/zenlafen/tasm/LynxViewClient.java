// Stand-in for the Lynx renderer SDK's LynxViewClient (not served by any registry); hears a page's life-cycle; each hook does nothing here.
package com.zenlafen.tasm;

import android.content.Context;
import android.view.KeyEvent;
import com.zenlafen.tasm.behavior.ImageInterceptor;
import com.zenlafen.tasm.event.LynxEventDetail;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import javax.xml.transform.Transformer;

public abstract class LynxViewClient implements ImageInterceptor {
  public static class ScrollInfo {
  }

  public static class FlushInfo {
  }

  public void onPageStart(String url) {
  }

  public void onLoadSuccess() {
  }

  public void onLoadFailed(String url) {
  }

  public void onFirstScreen() {
  }

  public void onPageUpdate() {
  }

  public void onDataUpdated() {
  }

  public void onUpdateDataWithoutChange() {
  }

  public void onRuntimeReady() {
  }

  public void onTASMFinishedByNative() {
  }

  public void onDestroy() {
  }

  public void onLynxViewAndJSRuntimeDestroy() {
  }

  public void onReceivedError(LynxError error) {
  }

  public void onReceivedError(String errorMsg) {
  }

  public void onReceivedJSError(LynxError jsError) {
  }

  public void onReceivedNativeError(LynxError nativeError) {
  }

  public void onReceivedJavaError(LynxError error) {
  }

  public void onFirstLoadPerfReady(LynxPerfMetric metric) {
  }

  public void onUpdatePerfReady(LynxPerfMetric metric) {
  }

  public void onDynamicComponentPerfReady(HashMap<String, Object> perf) {
  }

  public void onReportComponentInfo(Set<String> componentSet) {
  }

  public void onReportLynxConfigInfo(LynxConfigInfo info) {
  }

  public void onTimingSetup(Map<String, Object> timingInfo) {
  }

  public void onTimingUpdate(Map<String, Object> timingInfo, Map<String, Long> updateTiming, String flag) {
  }

  public void onPiperInvoked(Map<String, Object> info) {
  }

  public void onJSBInvoked(Map<String, Object> jsbInfo) {
  }

  public void onCallJSBFinished(Map<String, Object> jsbTiming) {
  }

  public void onModuleMethodInvoked(String module, String method, int errorCode) {
  }

  public void onTemplateBundleReady(TemplateBundle bundle) {
  }

  public void onLynxEvent(LynxEventDetail detail) {
  }

  public void onKeyEvent(KeyEvent event, boolean handled) {
  }

  public void onScrollStart(ScrollInfo info) {
  }

  public void onScrollStop(ScrollInfo info) {
  }

  public void onFling(ScrollInfo info) {
  }

  public void onFlushFinish(FlushInfo info) {
  }

  public String shouldRedirectImageUrl(String url) {
    return null;
  }

  public void loadImage(Context context, String cacheKey, String src, float width, float height,
      Transformer transformer, CompletionHandler handler) {
  }
}
