/*
 * Wraps a native texture parameter in a Java proxy that allocates a new object or adopts an
 * existing pointer. An owning proxy creates a CustomCleanupWrapper and registers it with the
 * Cleaner, and delete() runs that wrapper itself. deleteNative hands the pointer to
 * TextureParamModuleJNI.delete_TextureParam, so both paths reach the same single free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextureParam extends ActionParam {
  // Hotfix hook; when set, a patch may take over the instrumented methods.
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativeHandle;
  private transient CustomCleanupWrapper cleanupWrapper;

  public TextureParam() {
    this(TextureParamModuleJNI.new_TextureParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266581).a) {
      return;
    }
  }

  public TextureParam(long cPtr, boolean cMemoryOwn) {
    // super receives the ActionParam view of the pointer from TextureParam_SWIGUpcast, while
    // nativeHandle and the wrapper keep the TextureParam pointer for deletion.
    super(TextureParamModuleJNI.TextureParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266566).a) {
      return;
    }
    this.nativeHandle = cPtr;
    // A non-owning proxy gets no wrapper, so neither delete() nor the Cleaner frees the native
    // object through this class's wrapper.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TextureParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266577).a) {
      return;
    }
    if (nativeHandle != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrapper != null)
          cleanupWrapper.run();
      }
      nativeHandle = 0;
    }
    super.delete();

  }


  public static void deleteNative(long nativePtr) {
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 266560).a) {
      return;
    }
    TextureParamModuleJNI.delete_TextureParam(nativePtr);
  }

  // Frees the native object at most once, either explicitly or via the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owning;
    public transient long nativePtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266557).a) {
        return;
      }
      if (nativePtr != 0) {
        if (owning) {
          // owning is cleared before deleteNative and nativePtr is zeroed after, so a second run,
          // from either delete() or the Cleaner, finds nothing to free.
          owning = false;
          deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long value, boolean notType) {
      if (changeQuickRedirect != null && PatchProxy.a(value, notType, this, changeQuickRedirect, false, 266556).a) {
        return;
      }
      this.owning = notType;
      this.nativePtr = value;
    }
  }
}
