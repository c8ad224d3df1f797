/*
 * Wraps a native request struct that carries a target workspace path, a target zip path and a
 * nested audio parameter, reading and writing every field through JNI calls on the stored native
 * pointer. Ownership follows the same scheme as the camera-id request: an owning instance
 * registers a CustomCleanupWrapper with the module's cleaner, and delete() runs that same wrapper
 * so the native object is freed once. The nested audio parameter comes back as a non-owning
 * AddAudioParam. Most methods first let the PatchProxy hook take the call and return early when it
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMusicAndZipTemplateReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Unconverted native pointer used by the field accessors; the base class holds the upcast form
   * instead.
   */
  private transient long swigCPtr;
  /**
   * Ownership as seen by this wrapper; swigSetCMemOwn mirrors every change into the cleanup
   * wrapper.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Shared by the cleaner and delete(); stays null when the instance was built without ownership.
   */
  private transient UpdateMusicAndZipTemplateReqStruct.CustomCleanupWrapper cleanupWrap;

  public UpdateMusicAndZipTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast runs before the redirect check, so the base class is set up even if the rest of
    // this constructor is skipped.
    super(UpdateMusicAndZipTemplateModuleJNI.UpdateMusicAndZipTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null
            && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271185)
            .a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;

    // An owning instance frees its native object once it becomes unreachable
    if (this.swigCMemOwnDerived) {
      // Only pointer and flag go into the wrapper, so registering it does not keep this instance
      // alive.
      UpdateMusicAndZipTemplateReqStruct.CustomCleanupWrapper wrapper = new UpdateMusicAndZipTemplateReqStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
      this.cleanupWrap = wrapper;
      UpdateMusicAndZipTemplateModuleJNI.registerCleaner(this, wrapper);
    } else {
      this.cleanupWrap = null;
    }

  }

  /**
   * Takes ownership of an existing native pointer, so freeing it becomes this wrapper's job.
   */
  public UpdateMusicAndZipTemplateReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 271186).a) {
      return;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null
            && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 271191)
            .a) {
      return;
    }
    // Without updating the wrapper, the cleaner would still free the object after ownership was
    // given away.
    this.swigCMemOwnDerived = cMemoryOwn;
    UpdateMusicAndZipTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
    if (wrapper != null) {
      wrapper.swigCMemOwn = cMemoryOwn;
    }

    super.swigSetCMemOwn(cMemoryOwn);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271189);
      if (result.a) {
        return result.h;
      }
    }
    // Answers through getCPtr, so the result reflects the wrapper's pointer and becomes 0 after
    // delete().
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271195).a) {
      return;
    }
    // Safe to repeat: a second call sees swigCPtr at 0 and only forwards to the base class.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        UpdateMusicAndZipTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
          // Frees through the wrapper so its pointer is cleared too, leaving nothing for the
          // cleaner.
          wrapper.run();
        }

        this.swigCMemOwnDerived = false;
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  /**
   * Null gives 0; an owning instance reports the wrapper's pointer, a non-owning one its own
   * field. Example: after delete() on an owning instance over pointer P, the wrapper holds 0, so
   * this returns 0.
   */
  public static long getCPtr(UpdateMusicAndZipTemplateReqStruct struct) {
    long ptr;
    if (struct == null) {
      ptr = 0L;
    } else {
      UpdateMusicAndZipTemplateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
      ptr = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
    }
    return ptr;
  }

  /**
   * Releases the native struct at cPtr through the module's delete_ entry point.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271187).a) {
      return;
    }
    UpdateMusicAndZipTemplateModuleJNI.delete_UpdateMusicAndZipTemplateReqStruct(cPtr);
  }

  public void setTarget_workspace_path(String value) {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 271194).a) {
      return;
    }
    // Uses swigCPtr as-is, so the native setter receives 0 once delete() has run.
    UpdateMusicAndZipTemplateModuleJNI.UpdateMusicAndZipTemplateReqStruct_target_workspace_path_set(this.swigCPtr, this, value);
  }

  public String getTarget_workspace_path() {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271193);
      if (result.a) {
        return (String) result.b;
      }
    }
    return UpdateMusicAndZipTemplateModuleJNI.UpdateMusicAndZipTemplateReqStruct_target_workspace_path_get(this.swigCPtr, this);
  }

  public void setTarget_zip_path(String value) {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 271192).a) {
      return;
    }
    UpdateMusicAndZipTemplateModuleJNI.UpdateMusicAndZipTemplateReqStruct_target_zip_path_set(this.swigCPtr, this, value);
  }

  public String getTarget_zip_path() {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271197);
      if (result.a) {
        return (String) result.b;
      }
    }
    return UpdateMusicAndZipTemplateModuleJNI.UpdateMusicAndZipTemplateReqStruct_target_zip_path_get(this.swigCPtr, this);
  }

  public void setAudioParam(AddAudioParam param) {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 271190).a) {
      return;
    }
    // Passes both the raw pointer of param and the param object to the native setter.
    UpdateMusicAndZipTemplateModuleJNI.UpdateMusicAndZipTemplateReqStruct_audioParam_set(this.swigCPtr, this, AddAudioParam.getCPtr(param), param);
  }

  public AddAudioParam getAudioParam() {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271188);
      if (result.a) {
        return (AddAudioParam) result.b;
      }
    }

    // The native getter returns an address inside this struct's data, or 0 when none is set.
    long ptr = UpdateMusicAndZipTemplateModuleJNI.UpdateMusicAndZipTemplateReqStruct_audioParam_get(this.swigCPtr, this);
    // Wrapped with ownership false, so the returned AddAudioParam never frees the memory it points
    // to; 0 becomes null.
    return ptr == 0L ? null : new AddAudioParam(ptr, false);
  }

  public UpdateMusicAndZipTemplateReqStruct() {
    // Allocates a new native struct and owns it.
    this(UpdateMusicAndZipTemplateModuleJNI.new_UpdateMusicAndZipTemplateReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271196).a) {
      return;
    }
  }

  /**
   * Carries its own pointer and ownership copy so it can free the native object without touching
   * the outer instance.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null
              && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271183)
              .a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271184).a) {
        return;
      }
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // Ownership is dropped before freeing so a repeated run is a no-op rather than a second
          // free.
          this.swigCMemOwn = false;
          UpdateMusicAndZipTemplateReqStruct.deleteInner(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }

    }
  }
}
