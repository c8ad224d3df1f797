// Stand-in for the Lynx renderer SDK's LynxConfigInfo (not served by any registry); a page's config
// as the renderer read it; nothing is read here, so its JSON form is empty.
package com.zenlafen.tasm;

import org.json.JSONObject;

public class LynxConfigInfo {
  public JSONObject toJson() {
    return new JSONObject();
  }
}
