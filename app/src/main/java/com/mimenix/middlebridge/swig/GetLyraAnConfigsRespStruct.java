/*
 * Wraps a native response object in a Java handle and ties freeing its native memory to either an
 * explicit delete() call or garbage collection. Each constructor records the pointer and the
 * ownership flag. When the handle owns the memory, it registers a CustomCleanupWrapper with the
 * module's cleaner. delete() and the cleaner share that wrapper, whose run() zeroes its pointer
 * after freeing, so whichever runs first frees the native object and the other does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetLyraAnConfigsRespStruct extends RespStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;


  public GetLyraAnConfigsRespStruct(long cPtr, boolean futureUse) {
    // The base class gets the pointer returned by the native upcast of cPtr, not cPtr itself.
    super(GetLyraAnConfigsModuleJNI.GetLyraAnConfigsRespStruct_SWIGSmartPtrUpcast(cPtr), futureUse);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 217350).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = futureUse;
    // Only owned handles get a cleaner; with futureUse false the native object is left to whoever
    // owns it.
    if (futureUse) {
      GetLyraAnConfigsModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, futureUse));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217353).a) {
      return;
    }
    // A zero pointer means the object was already deleted or never set, so repeat calls only reach
    // super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  public static void deleteCPointer(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217355).a) {
      return;
    }
    GetLyraAnConfigsModuleJNI.delete_GetLyraAnConfigsRespStruct(cPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean futureUse) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 217347).a) {
        return;
      }
      swigCMemOwn = futureUse;
      swigCPtr = cPtr;
    }
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217348).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          GetLyraAnConfigsRespStruct.deleteCPointer(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  }

  public GetLyraAnConfigsRespStruct() {
    this(GetLyraAnConfigsModuleJNI.new_GetLyraAnConfigsRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217357).a) {
      return;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;

}
