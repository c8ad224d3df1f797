// Stand-in for the xelement renderer SDK's LocalizeAdapter (com.bytedance.ies.xelement.localize), which
// no registry serves: gives an element its localized strings by key.
package com.bytedance.ies.xelement.localize;

import java.util.Map;

public interface LocalizeAdapter {
  Map<String, String> localize();
}
