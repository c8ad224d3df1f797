/*
 * Wraps a native AiEmojiParam object as an ActionParam: it keeps its own address and gives the
 * superclass the address returned by AiEmojiParam_SWIGUpcast. When Java owns the native memory, a
 * CustomCleanupWrapper that holds only the raw address is registered with a Cleaner. The object is
 * then freed either by an explicit delete() or after this wrapper becomes unreachable. Both paths
 * end in the wrapper's run(), which zeroes its copy of the address, so a later call finds nothing
 * to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AiEmojiParam extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Clears the inherited swigCMemOwn before running the wrapper, so a repeated delete() skips the
   * release. The Cleaner may still call run() later, and it then finds the wrapper's address
   * already zero.
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188298).a) {
      return;
    }
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
      }
      nativePtr = 0;
    }
    super.delete();
  }

  /**
   * Returns 0 for null. Otherwise it prefers the wrapper's copy, so an owning instance reports 0
   * once cleanup has run, while non-owning instances have no wrapper and return their own field.
   */
  public static long getCPtr(AiEmojiParam obj) {
    long result = 0;
    if (obj == null) {
      result = 0;
    } else {
      if (obj.cleanupWrapper != null) {
        result = obj.cleanupWrapper.nativePtr;
      } else {
        result = obj.nativePtr;
      }
    }
    return result;
  }

  public static void releaseNative(long nativePtr) {
    if (patchRedirect != null && PatchProxy.a(nativePtr, null, patchRedirect, true, 188292).a) {
      return;
    }
    AiEmojiParamModuleJNI.delete_AiEmojiParam(nativePtr);
  }

  public AiEmojiParam() {
    this(AiEmojiParamModuleJNI.new_AiEmojiParam(), true);
    // Hotfix hook only; nothing else to do after construction.
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188300).a) {
      return;
    }
  }

  public AiEmojiParam(long nativePtr, boolean nativeMemoryOwn) {
    super(AiEmojiParamModuleJNI.AiEmojiParam_SWIGUpcast(nativePtr), nativeMemoryOwn, false);
    if (patchRedirect != null && PatchProxy.a(nativePtr, nativeMemoryOwn, this, patchRedirect, false, 188288).a) {
      return;
    }
    this.nativePtr = nativePtr;
    if (nativeMemoryOwn) {
      AiEmojiParamModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(nativePtr, nativeMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long nativePtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188284).a) {
        return;
      }
      // Zeroing the address after the release makes run() safe to reach twice, once from delete()
      // and once from the Cleaner.
      if (nativePtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          AiEmojiParam.releaseNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long nativePtr, boolean nativeMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(nativePtr, nativeMemoryOwn, this, patchRedirect, false, 188283).a) {
        return;
      }
      this.swigCMemOwn = nativeMemoryOwn;
      this.nativePtr = nativePtr;
    }
  }
}
