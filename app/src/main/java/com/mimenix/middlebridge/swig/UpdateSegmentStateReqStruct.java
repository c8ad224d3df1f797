/*
 * Wraps a native segment-state request struct. Its segment id string and state enum are read and
 * written through UpdateSegmentStateModuleJNI using the raw pointer kept here. The superclass gets
 * the upcast pointer, and an owned pointer gets a CustomCleanupWrapper registered with the
 * Cleaner. delete(), the Cleaner and swigSetCMemOwn all work through that wrapper's owned flag,
 * which decides whether the native free happens. getCPtr and getObjPointer report the pointer,
 * reading the wrapper's copy when one exists so that a freed struct reads as 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentStateReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public UpdateSegmentStateReqStruct(long cPtr, boolean cMemoryOwn) {
    super(UpdateSegmentStateModuleJNI.UpdateSegmentStateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // A hotfix patch may take over this method
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272133).a) {
      return;
    }

    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // A borrowed pointer (cMemoryOwn false) gets no wrapper, so this class does not free it and
    // getCPtr falls back to swigCPtr.
    if (swigCMemOwnDerived) {
        cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwnDerived);
        UpdateSegmentStateModuleJNI.registerCleaner((Object) this, cleanupWrap);
    } else {
        cleanupWrap = null;
    }
  }

  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  // Frees the native object at most once, either on delete() or when the owner is collected
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean owned;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateReqStruct.CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 272129).a) {
            return;
        }

      this.owned = owned;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272130).a) {
          return;
      }

        // owned is cleared before deleteInner and swigCPtr zeroed afterward, so the delete() call
        // and a later Cleaner call free the native struct at most once between them.
        if (swigCPtr != 0) {
            if (owned) {
                owned = false;
                UpdateSegmentStateReqStruct.deleteInner(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
}

  /**
   * Example: for an owned object after delete(), the wrapper's swigCPtr is 0, so this returns 0;
   * for a borrowed object it returns swigCPtr; for null it returns 0.
   */
  public static long getCPtr(UpdateSegmentStateReqStruct obj) {
    long cPtr;
    if (obj == null) {
        cPtr = 0;
    }
    else {
        CustomCleanupWrapper cleanupWrap = obj.cleanupWrap;
        cPtr = cleanupWrap != null ? cleanupWrap.swigCPtr : obj.swigCPtr;
    }

    return cPtr;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272134).a) {
        return;
    }

    // Only the owned branch runs the wrapper; clearing swigCPtr and the flag makes a repeated
    // delete() skip straight to super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
            {
                CustomCleanupWrapper customCleanupWrapper;
                if ((customCleanupWrapper = cleanupWrap) != null) {
                    customCleanupWrapper.run();
                }
                swigCMemOwnDerived = false;
            }
  
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long swigCPtr) {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 272137).a) {
          return;
      }

      UpdateSegmentStateModuleJNI.delete_UpdateSegmentStateReqStruct(swigCPtr);
  }

  public void setSegment_id(String value) {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 272141).a) {
          return;
      }

      // Writes straight into the native struct; nothing is kept on the Java side, so getSegment_id
      // reads the value back from native memory.
      UpdateSegmentStateModuleJNI.UpdateSegmentStateReqStruct_segment_id_set(swigCPtr, this, value);
  }

  public String getSegment_id() {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272138);
          if (dispatch.a) {
              return (String)dispatch.b;
          }
      }

      return UpdateSegmentStateModuleJNI.UpdateSegmentStateReqStruct_segment_id_get(swigCPtr, this);
  }

  public void setState(LVVESegmentState value) {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 272136).a) {
          return;
      }

      // value must be non-null, because swigValue() is called on it before the native call.
      UpdateSegmentStateModuleJNI.UpdateSegmentStateReqStruct_state_set(swigCPtr, this, value.swigValue());
  }

  public LVVESegmentState getState() {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272132);
          if (dispatch.a) {
              return (LVVESegmentState)dispatch.b;
          }
      }

      // The stored int is mapped back to an enum constant by swigToEnum.
      return LVVESegmentState.swigToEnum(UpdateSegmentStateModuleJNI.UpdateSegmentStateReqStruct_state_get(swigCPtr, this));
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 272131).a) {
          return;
      }

    // Both flags change together, because delete() checks swigCMemOwnDerived and the wrapper
    // checks its own owned flag before freeing. Passing false leaves the native struct to another
    // owner. If the object was built without ownership, there is no wrapper and only the flags
    // change.
    this.swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
        cleanupWrap.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  public UpdateSegmentStateReqStruct(long cPtr) {
    // Takes ownership of cPtr.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 272135).a) {
        return;
    }
  }

  public UpdateSegmentStateReqStruct() {
    // Allocates and owns a new native request struct.
    this(UpdateSegmentStateModuleJNI.new_UpdateSegmentStateReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272140).a) {
        return;
    }
  }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272139);
            if (dispatch.a) {
                // A patched call returns its long result through dispatch.h.
                return dispatch.h;
            }
        }

        return getCPtr(this);
    }

  public transient volatile Object robustFieldMap;
}
