/*
 * Wraps a native response struct so Java can create it, pass it to the superclass as a base
 * pointer, and free it. Every constructor ends in the two-argument one. That constructor keeps the
 * raw pointer for this class, gives the superclass the pointer returned by the native upcast, and,
 * when it owns the memory, registers a CustomCleanupWrapper with the module's Cleaner. The native
 * free then goes through that wrapper, started either by delete() or by collection of this object.
 * The wrapper's own guard turns whichever trigger comes second into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentSourceStartRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public UpdateSegmentSourceStartRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer while swigCPtr below keeps the original cPtr, so
    // the two values may differ for the same native object.
    super(UpdateSegmentSourceStartModuleJNI.UpdateSegmentSourceStartRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // A hotfix patch may take over this method
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentSourceStartRespStruct.changeQuickRedirect;
    // A true result means the patch handled construction and the rest of this body is skipped.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272118).a) {
      return;
    }

    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // Only owned pointers get a cleanup wrapper; a borrowed pointer (cMemoryOwn false) is not
    // freed by this class through delete() or collection.
    if (swigCMemOwnDerived) {
        cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwnDerived);
        UpdateSegmentSourceStartModuleJNI.registerCleaner((Object) this, cleanupWrap);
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
        ChangeQuickRedirect changeQuickRedirect = UpdateSegmentSourceStartRespStruct.CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 272115).a) {
            return;
        }

        this.owned = owned;
        swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentSourceStartRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272116).a) {
          return;
      }

        // Clearing owned before the native delete and zeroing swigCPtr afterward means repeated
        // runs free the struct at most once; with owned false the pointer is simply forgotten.
        if (swigCPtr != 0) {
            if (owned) {
                owned = false;
                UpdateSegmentSourceStartRespStruct.deleteInner(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
}

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentSourceStartRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272119).a) {
        return;
    }

    // Example for an owned object: the first delete() runs the wrapper, which frees the native
    // struct and zeroes its copy, then both flags are cleared here; a second delete() finds
    // swigCPtr 0 and only forwards to super.delete().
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

  /**
   * Static so the wrapper can free the pointer without referring to this object; a Cleaner action
   * that referred to its owner would keep it reachable and never run.
   */
  public static void deleteInner(long swigCPtr) {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentSourceStartRespStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 272121).a) {
          return;
      }

      UpdateSegmentSourceStartModuleJNI.delete_UpdateSegmentSourceStartRespStruct(swigCPtr);
  }

  /**
   * Takes ownership, so the native struct is freed by delete() or when this object is collected.
   */
  public UpdateSegmentSourceStartRespStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentSourceStartRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 272120).a) {
        return;
    }
  }

  public UpdateSegmentSourceStartRespStruct() {
    // Allocates a fresh native struct and owns it.
    this(UpdateSegmentSourceStartModuleJNI.new_UpdateSegmentSourceStartRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentSourceStartRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272123).a) {
        return;
    }
  }
}
