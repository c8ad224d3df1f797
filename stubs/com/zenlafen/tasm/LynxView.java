// Stand-in for the Lynx renderer SDK's LynxView (not served by any registry); the view a Lynx page is shown in; it renders nothing, and keeps the keys, data, flags and clients it is given. No page script runs, so events sent to the page reach nobody.
package com.zenlafen.tasm;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.zenlafen.react.bridge.JavaOnlyArray;
import com.zenlafen.tasm.behavior.LynxContext;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LynxView extends FrameLayout {
  private final LynxContext mLynxContext;
  private final Map<String, Object> mGlobalProps = new HashMap<>();
  private final Map<String, Object> mData = new HashMap<>();
  private final Map<String, Object> mReportingParams = new HashMap<>();
  private String mViewKey;
  private String mViewSource;
  private String mViewGroup;
  private String mTemplateUrl;
  private boolean mEnableUIFlush = true;
  private final List<LynxViewClient> mClients = new CopyOnWriteArrayList<>();

  public LynxView(Context context) {
    super(context);
    mLynxContext = new LynxContext(context);
    mLynxContext.setLynxView(this);
  }

  /** Adds a client to be told of this view's load and render events; a client is kept once. */
  public void addLynxViewClient(LynxViewClient client) {
    if (client != null && !mClients.contains(client)) {
      mClients.add(client);
    }
  }

  public void removeLynxViewClient(LynxViewClient client) {
    mClients.remove(client);
  }

  public List<LynxViewClient> getLynxViewClients() {
    return mClients;
  }

  public LynxContext getLynxContext() {
    return mLynxContext;
  }

  public String getViewKey() {
    return mViewKey;
  }

  public void setViewKey(String viewKey) {
    mViewKey = viewKey;
  }

  public String getViewSource() {
    return mViewSource;
  }

  public void setViewSource(String viewSource) {
    mViewSource = viewSource;
  }

  public void setViewGroup(String viewGroup) {
    mViewGroup = viewGroup;
  }

  public String getTemplateUrl() {
    return mTemplateUrl;
  }

  public void setGlobalProps(Map<String, Object> props) {
    mGlobalProps.putAll(props);
  }

  public void updateData(TemplateData data) {
    mData.putAll(data.toMap());
  }

  public void setEnableUIFlush(boolean enable) {
    mEnableUIFlush = enable;
  }

  public void updateScreenMetrics(int width, int height) {
  }

  public View findViewByName(String name) {
    return null;
  }

  /** Whether the page has its own JS runtime; no script runs here, so it has none. */
  public boolean enableJSRuntime() {
    return false;
  }

  public void sendGlobalEvent(String name, JavaOnlyArray params) {
  }

  public void triggerEventBus(String name, JavaOnlyArray params) {
  }

  /** Keeps the page and container facts that the page's reports carry. */
  public void putParamsForReportingEvents(Map<String, Object> params) {
    mReportingParams.putAll(params);
  }
}
