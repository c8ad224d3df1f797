/*
 * Java handle for the native response struct of the script video TTS all-part update, holding its
 * raw pointer, an ownership flag and, for owned structs, a Cleaner-registered Runnable that frees
 * it through deleteNative. Release happens either through delete(), which runs that Runnable
 * itself, or through the Cleaner after collection. The Runnable zeroes its pointer after the first
 * run, so the other path finds nothing to free. Unlike the request handles, it has no getCPointer
 * and no swigSetCMemOwn override, so the Runnable's flag changes only inside run().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateScriptVideoTtsAllPartRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Present only when this handle owns its struct.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public UpdateScriptVideoTtsAllPartRespStruct(long paramLong, boolean paramBoolean) {
    // The RespStruct base gets the upcast pointer; paramLong itself is kept for deleteNative.
    super(UpdateScriptVideoTtsAllPartModuleJNI.UpdateScriptVideoTtsAllPartRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // An early return here leaves swigCPtr at 0 and no Cleaner registered.
    if (changeQuickRedirect != null && PatchProxy.a(new Long(paramLong), Boolean.valueOf(paramBoolean), this, changeQuickRedirect, false, 271891).a)
      return;
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    // Borrowed pointers are never freed from this class.
    if (paramBoolean) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      UpdateScriptVideoTtsAllPartModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  public UpdateScriptVideoTtsAllPartRespStruct() {
    // Allocates a new native response and owns it.
    this(UpdateScriptVideoTtsAllPartModuleJNI.new_UpdateScriptVideoTtsAllPartRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271896).a)
      return;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271892).a)
      return;
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run();
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0L;
    }
    // The base class is released even for a borrowed pointer.
    super.delete();
  }

  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(new Long(paramLong), null, changeQuickRedirect, true, 271894).a)
      return;
    UpdateScriptVideoTtsAllPartModuleJNI.delete_UpdateScriptVideoTtsAllPartRespStruct(paramLong);
  }

  /**
   * Static nested, so it keeps no reference to the handle and the handle can still be collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public transient long swigCPtr;

    protected transient boolean cMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271888).a)
        return;
      if (this.swigCPtr != 0L) {
        // Clearing cMemOwn first means the struct is freed at most once.
        if (this.cMemOwn) {
          this.cMemOwn = false;
          UpdateScriptVideoTtsAllPartRespStruct.deleteNative(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(new Long(param1Long), Boolean.valueOf(param1Boolean), this, changeQuickRedirect, false, 271887).a)
        return;
      this.cMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
}
