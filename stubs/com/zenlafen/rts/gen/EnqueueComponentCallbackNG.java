// Stand-in for the Lynx renderer SDK's EnqueueComponentCallbackNG (not served by any registry); a call-back handed to the native renderer.
package com.zenlafen.rts.gen;

public interface EnqueueComponentCallbackNG {
  void invoke(long insertAction, long listId, long sign);
}
