/*
 * Wraps a native response struct for the music-and-zip-template call, keeping its own pointer and
 * ownership flag alongside the base response wrapper. The no-argument constructor allocates the
 * native struct and owns it. The native object is then freed either by an explicit delete() or by
 * the cleaner registered at construction; both go through the one CustomCleanupWrapper, so it is
 * freed once. Most methods first hand the call to the PatchProxy hook and return early when it
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMusicAndZipTemplateRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient UpdateMusicAndZipTemplateRespStruct.CustomCleanupWrapper cleanupWrap;

  public UpdateMusicAndZipTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base response class gets the pointer converted by the native upcast, while this class
    // keeps the raw cPtr for its own freeing.
    super(UpdateMusicAndZipTemplateModuleJNI.UpdateMusicAndZipTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null
            && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271202)
            .a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;

    // An owning instance frees its native object once it becomes unreachable
    if (this.swigCMemOwnDerived) {
      // The wrapper holds only the pointer and flag, so the cleaner can run once this instance
      // becomes unreachable.
      UpdateMusicAndZipTemplateRespStruct.CustomCleanupWrapper wrapper = new UpdateMusicAndZipTemplateRespStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
      this.cleanupWrap = wrapper;
      UpdateMusicAndZipTemplateModuleJNI.registerCleaner(this, wrapper);
    } else {
      this.cleanupWrap = null;
    }

  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271203).a) {
      return;
    }
    // A repeated delete finds swigCPtr at 0 and only forwards to the base class.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        UpdateMusicAndZipTemplateRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
          // Running the shared wrapper zeroes its pointer, so the registered cleaner later does
          // nothing.
          wrapper.run();
        }

        this.swigCMemOwnDerived = false;
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  /**
   * Frees the native response struct at cPtr through the module's delete_ entry point.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271205).a) {
      return;
    }
    UpdateMusicAndZipTemplateModuleJNI.delete_UpdateMusicAndZipTemplateRespStruct(cPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null
              && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271198)
              .a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271199).a) {
        return;
      }
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // Ownership is cleared before freeing so a second run cannot free the same pointer.
          this.swigCMemOwn = false;
          UpdateMusicAndZipTemplateRespStruct.deleteInner(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }

    }
  }

  public UpdateMusicAndZipTemplateRespStruct() {
    // Allocates a new native response struct and takes ownership of it.
    this(UpdateMusicAndZipTemplateModuleJNI.new_UpdateMusicAndZipTemplateRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271208).a) {
      return;
    }
  }
}
