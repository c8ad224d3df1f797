/*
 * Holds a native text-to-video text-style parameter behind a Java proxy, built either from a newly
 * allocated native object or from an adopted pointer. Ownership decides whether a
 * CustomCleanupWrapper is created and registered. Both delete() and the Cleaner end in the same
 * wrapper run, which clears its owning flag before freeing, so the native delete happens once.
 * getCPtr returns 0 for null and, for an owned object, 0 after that run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextToVideoTextStyleParam extends ActionParam {
  // Hotfix hook; when set, a patch may take over the instrumented methods.
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativeHandle;
  private transient CustomCleanupWrapper cleanupWrapper;

  public TextToVideoTextStyleParam() {
    this(TextToVideoTextStyleParamModuleJNI.new_TextToVideoTextStyleParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266527).a) {
      return;
    }
  }

  public TextToVideoTextStyleParam(long cPtr, boolean cMemoryOwn) {
    super(TextToVideoTextStyleParamModuleJNI.TextToVideoTextStyleParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266511).a) {
      return;
    }
    this.nativeHandle = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // CustomCleanupWrapper is static and keeps only the pointer and flag, so the Cleaner's
      // reference to it does not hold this proxy alive and the proxy can still be collected.
      TextToVideoTextStyleParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266522).a) {
      return;
    }
    // A zero nativeHandle means the native side was already released or was never set, so only
    // super.delete() runs.
    if (nativeHandle != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrapper != null)
          cleanupWrapper.run();
      }
      // This is zeroed for owning and non-owning proxies alike, so getCPtr on a non-owning proxy
      // also returns 0 afterward.
      nativeHandle = 0;
    }
    super.delete();
  }

  public static long getCPtr(TextToVideoTextStyleParam obj) {
    return (obj == null) ? 0 : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.nativePtr : obj.nativeHandle);
  }

  public static void deleteNative(long nativePtr) {
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 266515).a) {
      return;
    }
    TextToVideoTextStyleParamModuleJNI.delete_TextToVideoTextStyleParam(nativePtr);
  }

  // Frees the native object at most once, either explicitly or via the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owning;
    public transient long nativePtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266509).a) {
        return;
      }
      if (nativePtr != 0) {
        if (owning) {
          owning = false;
          deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long value, boolean notType) {
      if (changeQuickRedirect != null && PatchProxy.a(value, notType, this, changeQuickRedirect, false, 266508).a) {
        return;
      }
      this.owning = notType;
      this.nativePtr = value;
    }
  }
}
