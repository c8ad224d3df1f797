// Stand-in for the Lynx renderer SDK's ResProvider (not served by any registry); fetches a page's resources.
package com.zenlafen.tasm.provider;

public interface ResProvider {
  void request(LynxResRequest request, LynxResCallback callback);
}
