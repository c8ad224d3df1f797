// Stand-in for the Lynx renderer SDK's LynxDetailEvent (not served by any registry); a named custom event of one UI, with its detail map.
package com.zenlafen.tasm.event;

import java.util.HashMap;
import java.util.Map;

public class LynxDetailEvent extends LynxCustomEvent {
  private final Map<String, Object> mDetail = new HashMap<>();

  public LynxDetailEvent(int sign, String name) {
    super(sign, name);
  }

  public void addDetail(String key, Object value) {
    mDetail.put(key, value);
  }

  @Override
  public Map<String, Object> eventParams() {
    return mDetail;
  }
}
