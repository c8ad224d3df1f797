// Stand-in for the Lynx renderer SDK's BaseAbility (not served by any registry); what an animation element can ask of its host.
package com.zenlafen.animax.ability;

import java.util.Map;

public class BaseAbility {
  public String resolveUrl(String url) {
    return url;
  }

  public void reportEvent(Map<String, Object> params) {
  }
}
