// Stand-in for the Lynx renderer SDK's LynxEventDetail (not served by any registry); an event seen
// by the page's clients.
package com.zenlafen.tasm.event;

import java.util.Map;

public class LynxEventDetail {
  private final String mEventType;
  private final String mEventName;
  private final Map<String, Object> mEventParams;

  public LynxEventDetail(String eventType, String eventName, Map<String, Object> eventParams) {
    mEventType = eventType;
    mEventName = eventName;
    mEventParams = eventParams;
  }

  public String getEventType() {
    return mEventType;
  }

  public String getEventName() {
    return mEventName;
  }

  public Map<String, Object> getEventParams() {
    return mEventParams;
  }
}
