/*
 * Wraps a native text-to-audio speed update response and ties its lifetime to delete() or a
 * Cleaner. Construction passes an upcast pointer to DraftRespStruct and keeps the raw one. It
 * registers a CustomCleanupWrapper only when the instance owns the memory. delete() and the
 * cleaner both free through that wrapper, whose zeroed pointer stops a second run from freeing
 * again. The no-argument constructor allocates a new native response and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextToAudioSpeedRespStruct extends DraftRespStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateTextToAudioSpeedRespStruct(long cPtr, boolean cMemoryOwn
) {
    // The base class gets the upcast pointer while this class keeps cPtr for freeing.
    super(UpdateTextToAudioSpeedModuleJNI.UpdateTextToAudioSpeedRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn
);

    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274047).a) {

      this.swigCMemOwnDerived = cMemoryOwn
;
      swigCPtr = cPtr;
      if (swigCMemOwnDerived) {
        // The wrapper is stored so delete() can run the same cleanup the Cleaner would.
        UpdateTextToAudioSpeedModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(swigCPtr, cMemoryOwn
));
      } else {
        cleanupWrap = null;
      }
    }
  }

  /**
   * Static, so it holds no reference to the response and cannot keep it reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274044).a) {
        if (swigCPtr != 0) {
          if (swigCMemOwn) {
            // The flag is cleared before freeing and the pointer zeroed after, so a cleaner run
            // after delete() finds 0 and skips.
            swigCMemOwn = false;
            UpdateTextToAudioSpeedRespStruct.deleteInner(swigCPtr);
          }
          swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn
) {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274043).a) {

        this.swigCMemOwn = cMemoryOwn
;
        this.swigCPtr = cPtr;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274048).a) {
      if (swigCPtr != 0) {
        // Only an owning response frees its native object; a borrowed one just drops the pointer.
        if (swigCMemOwnDerived) {
          if (cleanupWrap != null) { cleanupWrap.run(); }
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0;
      }
      // Runs even when nothing was freed here, so the base class still handles its own release.
      super.delete();
    }
  }

  public UpdateTextToAudioSpeedRespStruct() {
    // The fresh native response is owned, so a cleaner is registered for it.
    this(UpdateTextToAudioSpeedModuleJNI.new_UpdateTextToAudioSpeedRespStruct(), true);

    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274053).a) {
    }
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274050).a) {
      // Called only with a pointer this class owned, through the wrapper's run.
      UpdateTextToAudioSpeedModuleJNI.delete_UpdateTextToAudioSpeedRespStruct(cPtr);
    }
  }

}
