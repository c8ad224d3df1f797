// Stand-in for the Lynx renderer SDK's ComponentAtIndexCallbackNG (not served by any registry); a call-back handed to the native renderer.
package com.zenlafen.rts.gen;

public interface ComponentAtIndexCallbackNG {
  int invoke(long insertAction, long listId, int position, long sign, boolean enableReuse);
}
