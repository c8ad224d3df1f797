/*
 * Wraps a native text-to-video clip parameter in a Java proxy that either allocates a new native
 * object or adopts an existing pointer. When the proxy owns the memory, a CustomCleanupWrapper
 * holding the raw pointer is registered with a Cleaner. delete() runs that same wrapper, so
 * whichever path runs first does the freeing. getCPtr reads the current pointer back for native
 * calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextToVideoClipParam extends ActionParam {
  // Hotfix hook; when set, a patch may take over the instrumented methods.
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativeHandle;
  private transient CustomCleanupWrapper cleanupWrapper;

  public TextToVideoClipParam() {
    this(TextToVideoClipParamModuleJNI.new_TextToVideoClipParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266503).a) {
      return;
    }
  }

  public TextToVideoClipParam(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer, while nativeHandle and the wrapper keep cPtr itself,
    // the value the type-specific delete_TextToVideoClipParam is given.
    super(TextToVideoClipParamModuleJNI.TextToVideoClipParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266493).a) {
      return;
    }
    this.nativeHandle = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TextToVideoClipParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266497).a) {
      return;
    }
    if (nativeHandle != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Running the wrapper, rather than calling deleteNative directly, clears the wrapper's
        // owning flag and pointer, so a later Cleaner run of the same wrapper frees nothing.
        if (cleanupWrapper != null)
          cleanupWrapper.run();
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  public static long getCPtr(TextToVideoClipParam obj) {
    // For an owned object the wrapper's pointer is read because run() zeroes it: after freeing,
    // getCPtr returns 0 rather than the old address.
    return (obj == null) ? 0 : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.nativePtr : obj.nativeHandle);
  }

  public static void deleteNative(long nativePtr) {
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 266499).a) {
      return;
    }
    TextToVideoClipParamModuleJNI.delete_TextToVideoClipParam(nativePtr);
  }

  // Frees the native object at most once, either explicitly or via the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owning;
    public transient long nativePtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266492).a) {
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
      if (changeQuickRedirect != null && PatchProxy.a(value, notType, this, changeQuickRedirect, false, 266491).a) {
        return;
      }
      this.owning = notType;
      this.nativePtr = value;
    }
  }
}
