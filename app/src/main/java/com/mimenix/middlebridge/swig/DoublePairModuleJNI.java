/*
 * Native bridge for DoublePair: an upcast for its Node base, key and value getters, restoreByDiff,
 * delete and a node-name lookup, all addressed by the pair's raw pointer. middle-bridge is loaded
 * once, at class initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DoublePairModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  static {
    // The load is skipped under a patch redirect. A failed load is caught without being rethrown.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 207936).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  public DoublePairModuleJNI() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 207937).a) {
        ;
    }
  }
  public static void registerCleaner(java.lang.Object referent, java.lang.Runnable cleaningThunk) {
    if (patchRedirect == null || !PatchProxy.a(referent, cleaningThunk, null, patchRedirect, true, 207935).a) {
        // The thunk runs after referent becomes phantom reachable.
        sun.misc.Cleaner.create(referent, cleaningThunk);
    }
  }
  public final static native long DoublePair_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The key comes back as a String and the value below as a double, both read from the same native
   * pair.
   */
  public final static native String DoublePair_getKey(long jarg1, DoublePair jarg1_);
  public final static native double DoublePair_getValue(long jarg1, DoublePair jarg1_);
  public final static native void DoublePair_restoreByDiff(long jarg1, DoublePair jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  /**
   * Reached through DoublePair.delete from the cleaner. The pointer is invalid afterwards.
   */
  public final static native void delete_DoublePair(long jarg1);
  public final static native String DoublePair_getNodeName(long jarg1, DoublePair jarg1_);
}
