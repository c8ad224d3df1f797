// Stand-in for the Lynx renderer SDK's PerformanceEntry (not served by any registry); one performance record.
package com.zenlafen.tasm.performance.performanceobserver;

import java.util.HashMap;

public class PerformanceEntry {
  public String name;
  public String entryType;

  public HashMap<String, Object> toHashMap() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("name", name);
    map.put("entryType", entryType);
    return map;
  }
}
