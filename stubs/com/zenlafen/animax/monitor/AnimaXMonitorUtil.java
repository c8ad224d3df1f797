// Stand-in for the Lynx renderer SDK's AnimaXMonitorUtil (not served by any registry); urls as monitors report them: without query or fragment.
package com.zenlafen.animax.monitor;

public class AnimaXMonitorUtil {
  public static String normalizeUrl(String url) {
    if (url == null) {
      return null;
    }
    int end = url.length();
    int query = url.indexOf('?');
    int fragment = url.indexOf('#');
    if (query >= 0) {
      end = query;
    }
    if (fragment >= 0 && fragment < end) {
      end = fragment;
    }
    return url.substring(0, end);
  }
}
