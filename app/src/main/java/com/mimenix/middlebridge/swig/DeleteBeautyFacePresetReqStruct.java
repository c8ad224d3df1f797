/*
 * Wraps one native request record holding a preset id and ties its native lifetime to this Java
 * object. With ownership, the constructor registers a cleanup runnable, so the record is freed by
 * delete() or after this object becomes unreachable, whichever comes first. That runnable zeroes
 * its pointer on the first run, so the free happens only once. Every method first offers the call
 * to a redirect hook and skips its own body when the hook reports it handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteBeautyFacePresetReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Raw native address used by the preset id accessors; delete() sets it to 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Created only when the constructor is given ownership; null otherwise.
   */
  private transient DeleteBeautyFacePresetReqStruct.CustomCleanupWrapper cleanupWrap;

  public DeleteBeautyFacePresetReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address returned by the upcast call, while this class keeps cPtr
    // itself.
    super(DeleteBeautyFacePresetModuleJNI.DeleteBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206552).a) {
      return;
    } else {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if(cMemoryOwn) {
        this.cleanupWrap = new DeleteBeautyFacePresetReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        // The cleaner holds the static nested wrapper, not this object, so this object can still
        // become unreachable and trigger the cleanup.
        DeleteBeautyFacePresetModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  @Override
  public long getObjPointer() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206557);
      if(result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public String getPreset_id() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206556);
      if(result.a) {
        return (String)result.b;
      }
    }
    return DeleteBeautyFacePresetModuleJNI.DeleteBeautyFacePresetReqStruct_preset_id_get(this.swigCPtr, this);
  }

  public DeleteBeautyFacePresetReqStruct(long cPtr) {
    this(cPtr, true);
    if(changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 206554).a) {
      return;
    }
  }

  /**
   * Frees the record only if this object owns it, by running the same wrapper the cleaner holds.
   * Because the wrapper zeroes its pointer, a later cleaner run does nothing.
   */
  @Override
  public synchronized void delete() {
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206553).a) {
      return;
    } else {
      if(this.swigCPtr != 0L) {
        if(this.swigCMemOwnDerived) {
          if(this.cleanupWrap != null) {
            this.cleanupWrap.run();
          }

          this.swigCMemOwnDerived = false;
        }

        // Cleared even for an unowned record, so a repeated delete() goes straight to the base
        // class.
        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  /**
   * Reads the wrapper's pointer when a wrapper exists, else swigCPtr. Either way the result is 0
   * after delete(), and a null argument also gives 0.
   */
  public static long getCPtr(DeleteBeautyFacePresetReqStruct obj) {
    long r = 0L;
    if(obj == null) {
      return 0L;
    } else {
      if(obj.cleanupWrap != null) {
        r = obj.cleanupWrap.pointer;
      } else {
        r = obj.swigCPtr;
      }

      return r;
    }
  }

  /**
   * Frees the record at objPointer without any ownership check, so callers must pass an owned
   * address that has not been freed yet.
   */
  public static void deleteInner(long objPointer) {
    if(changeQuickRedirect != null && PatchProxy.a(objPointer, null, changeQuickRedirect, true, 206555).a) {
      return;
    } else {
      DeleteBeautyFacePresetModuleJNI.delete_DeleteBeautyFacePresetReqStruct(objPointer);
    }
  }

  public void setPreset_id(String value) {
    if(changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 206551).a) {
      return;
    } else {
      DeleteBeautyFacePresetModuleJNI.DeleteBeautyFacePresetReqStruct_preset_id_set(this.swigCPtr, this, value);
    }
  }

  /**
   * Allocates a fresh native record and takes ownership of it.
   */
  public DeleteBeautyFacePresetReqStruct() {
    this(DeleteBeautyFacePresetModuleJNI.new_DeleteBeautyFacePresetReqStruct(), true);
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206558).a) {
      return;
    }
  }

  /**
   * Keeps the wrapper's flag in step, so disowning here stops both delete() and the cleaner from
   * freeing the record. It only updates an existing wrapper and never creates one.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    if(changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 206550).a) {
      return;
    } else {
      this.swigCMemOwnDerived = own;
      if(this.cleanupWrap != null) {
        this.cleanupWrap.memOwn = own;
      }

      super.swigSetCMemOwn(own);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean memOwn;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean memOwn) {
      if(changeQuickRedirect != null && PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 206548).a) {
        return;
      } else {
        this.memOwn = memOwn;
        this.pointer = pointer;
      }
    }

    @Override
    public final void run() {
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206549).a) {
        return;
      } else {
        // The zero check, together with clearing memOwn before the free, makes repeated runs do
        // nothing.
        if(this.pointer != 0L) {
          if(this.memOwn) {
            this.memOwn = false;
            DeleteBeautyFacePresetReqStruct.deleteInner(this.pointer);
          }

          // Zeroed even when not owned, so getCPtr reports 0 afterwards.
          this.pointer = 0L;
        }

      }
    }
  }
}
