// Stand-in for the Lynx renderer SDK's LynxViewClientGroup (not served by any registry); hands each hook on to every client added.
package com.zenlafen.tasm;

import android.content.Context;
import android.view.KeyEvent;
import com.zenlafen.tasm.event.LynxEventDetail;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.xml.transform.Transformer;

public class LynxViewClientGroup extends LynxViewClient {
  private final CopyOnWriteArrayList<LynxViewClient> mClients = new CopyOnWriteArrayList<>();

  public void addClient(LynxViewClient client) {
    if (client != null && !mClients.contains(client)) {
      mClients.add(client);
    }
  }


  @Override
  public void onPageStart(String url) {
    for (LynxViewClient client : mClients) {
      client.onPageStart(url);
    }
  }

  @Override
  public void onLoadSuccess() {
    for (LynxViewClient client : mClients) {
      client.onLoadSuccess();
    }
  }

  @Override
  public void onLoadFailed(String url) {
    for (LynxViewClient client : mClients) {
      client.onLoadFailed(url);
    }
  }

  @Override
  public void onFirstScreen() {
    for (LynxViewClient client : mClients) {
      client.onFirstScreen();
    }
  }

  @Override
  public void onPageUpdate() {
    for (LynxViewClient client : mClients) {
      client.onPageUpdate();
    }
  }

  @Override
  public void onDataUpdated() {
    for (LynxViewClient client : mClients) {
      client.onDataUpdated();
    }
  }

  @Override
  public void onUpdateDataWithoutChange() {
    for (LynxViewClient client : mClients) {
      client.onUpdateDataWithoutChange();
    }
  }

  @Override
  public void onRuntimeReady() {
    for (LynxViewClient client : mClients) {
      client.onRuntimeReady();
    }
  }

  @Override
  public void onTASMFinishedByNative() {
    for (LynxViewClient client : mClients) {
      client.onTASMFinishedByNative();
    }
  }

  @Override
  public void onDestroy() {
    for (LynxViewClient client : mClients) {
      client.onDestroy();
    }
  }

  @Override
  public void onLynxViewAndJSRuntimeDestroy() {
    for (LynxViewClient client : mClients) {
      client.onLynxViewAndJSRuntimeDestroy();
    }
  }

  @Override
  public void onReceivedError(LynxError error) {
    for (LynxViewClient client : mClients) {
      client.onReceivedError(error);
    }
  }

  @Override
  public void onReceivedJSError(LynxError jsError) {
    for (LynxViewClient client : mClients) {
      client.onReceivedJSError(jsError);
    }
  }

  @Override
  public void onReceivedNativeError(LynxError nativeError) {
    for (LynxViewClient client : mClients) {
      client.onReceivedNativeError(nativeError);
    }
  }

  @Override
  public void onReceivedJavaError(LynxError error) {
    for (LynxViewClient client : mClients) {
      client.onReceivedJavaError(error);
    }
  }

  @Override
  public void onFirstLoadPerfReady(LynxPerfMetric metric) {
    for (LynxViewClient client : mClients) {
      client.onFirstLoadPerfReady(metric);
    }
  }

  @Override
  public void onUpdatePerfReady(LynxPerfMetric metric) {
    for (LynxViewClient client : mClients) {
      client.onUpdatePerfReady(metric);
    }
  }

  @Override
  public void onDynamicComponentPerfReady(HashMap<String, Object> perf) {
    for (LynxViewClient client : mClients) {
      client.onDynamicComponentPerfReady(perf);
    }
  }

  @Override
  public void onReportComponentInfo(Set<String> componentSet) {
    for (LynxViewClient client : mClients) {
      client.onReportComponentInfo(componentSet);
    }
  }

  @Override
  public void onTimingSetup(Map<String, Object> timingInfo) {
    for (LynxViewClient client : mClients) {
      client.onTimingSetup(timingInfo);
    }
  }

  @Override
  public void onTimingUpdate(Map<String, Object> timingInfo, Map<String, Long> updateTiming, String flag) {
    for (LynxViewClient client : mClients) {
      client.onTimingUpdate(timingInfo, updateTiming, flag);
    }
  }

  @Override
  public void onPiperInvoked(Map<String, Object> info) {
    for (LynxViewClient client : mClients) {
      client.onPiperInvoked(info);
    }
  }

  @Override
  public void onJSBInvoked(Map<String, Object> jsbInfo) {
    for (LynxViewClient client : mClients) {
      client.onJSBInvoked(jsbInfo);
    }
  }

  @Override
  public void onCallJSBFinished(Map<String, Object> jsbTiming) {
    for (LynxViewClient client : mClients) {
      client.onCallJSBFinished(jsbTiming);
    }
  }

  @Override
  public void onModuleMethodInvoked(String module, String method, int errorCode) {
    for (LynxViewClient client : mClients) {
      client.onModuleMethodInvoked(module, method, errorCode);
    }
  }

  @Override
  public void onTemplateBundleReady(TemplateBundle bundle) {
    for (LynxViewClient client : mClients) {
      client.onTemplateBundleReady(bundle);
    }
  }

  @Override
  public void onLynxEvent(LynxEventDetail detail) {
    for (LynxViewClient client : mClients) {
      client.onLynxEvent(detail);
    }
  }

  @Override
  public void onKeyEvent(KeyEvent event, boolean handled) {
    for (LynxViewClient client : mClients) {
      client.onKeyEvent(event, handled);
    }
  }

  @Override
  public void onScrollStart(ScrollInfo info) {
    for (LynxViewClient client : mClients) {
      client.onScrollStart(info);
    }
  }

  @Override
  public void onScrollStop(ScrollInfo info) {
    for (LynxViewClient client : mClients) {
      client.onScrollStop(info);
    }
  }

  @Override
  public void onFling(ScrollInfo info) {
    for (LynxViewClient client : mClients) {
      client.onFling(info);
    }
  }

  @Override
  public void onFlushFinish(FlushInfo info) {
    for (LynxViewClient client : mClients) {
      client.onFlushFinish(info);
    }
  }

  @Override
  public String shouldRedirectImageUrl(String url) {
    for (LynxViewClient client : mClients) {
      String redirected = client.shouldRedirectImageUrl(url);
      if (redirected != null) {
        return redirected;
      }
    }
    return null;
  }

  @Override
  public void loadImage(Context context, String cacheKey, String src, float width, float height,
      Transformer transformer, CompletionHandler handler) {
    for (LynxViewClient client : mClients) {
      client.loadImage(context, cacheKey, src, width, height, transformer, handler);
    }
  }
}
