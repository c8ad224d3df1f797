/*
 * Wraps the native request struct for setting canvas size on the shape manager and governs when
 * its native memory is freed. Construction stores the raw pointer and gives ReqStruct an upcast
 * one; when it owns the memory it registers a CustomCleanupWrapper through
 * SetCanvasSizeToShapeMgrModuleJNI.registerCleaner, which uses sun.misc.Cleaner. delete() and the
 * Cleaner both free through the wrapper's run(), which zeroes its pointer after the first free.
 * swigSetCMemOwn pushes ownership changes into the wrapper so a released struct is left alone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCanvasSizeToShapeMgrReqStruct extends ReqStruct {
  /**
   * Set only when the constructor is given ownership; both delete() and the Cleaner reach
   * deleteCPtr through it.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient boolean swigCMemOwn;
  private transient long swigPointer;

  // Prefers the pointer held by the cleanup wrapper when one is registered.
  static public long getCPtr(SetCanvasSizeToShapeMgrReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    if (obj.cleanupWrapper != null) {
      return obj.cleanupWrapper.pointer;
    } else {
      return obj.swigPointer;
    }
  }

  /**
   * Must stay static: a Cleaner action that referenced the outer object would keep it reachable,
   * so the native struct would never be freed.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 253673);
        if (dispatch.a) {
          return;
        }
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253674);
        if (dispatch.a) {
          return;
        }
      }
      // Worked case: owned struct at pointer P; the first run sets owned false, frees P, sets
      // pointer 0; a second run sees 0 and returns. With owned false, pointer is zeroed and
      // nothing is freed.
      if (pointer != 0L) {
        if (owned) {
          owned = false;
          SetCanvasSizeToShapeMgrReqStruct.deleteCPtr(pointer);
        }
        pointer = 0L;
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean owner) {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeToShapeMgrReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(owner, this, changeQuickRedirect, false, 253675);
      if (dispatch.a) {
        return;
      }
    }
    this.swigCMemOwn = owner;
    if (this.cleanupWrapper != null) {
      // Mirrors the new ownership into the wrapper, so the Cleaner stops freeing a struct whose
      // ownership was given away.
      this.cleanupWrapper.owned = owner;
    }
    super.swigSetCMemOwn(owner);
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  public SetCanvasSizeToShapeMgrReqStruct(long cPtr, boolean cMemoryOwn) {
    // Upcast pointer goes to ReqStruct; this class keeps cPtr itself for its own getCPtr fallback
    // and deletion.
    super(SetCanvasSizeToShapeMgrModuleJNI.SetCanvasSizeToShapeMgrReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeToShapeMgrReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253676);
      if (dispatch.a) {
        return;
      }
    }
    swigCMemOwn = cMemoryOwn;
    swigPointer = cPtr;
    // Only owned memory gets a wrapper and a Cleaner; a borrowed pointer is left to whoever owns
    // it.
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetCanvasSizeToShapeMgrModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public SetCanvasSizeToShapeMgrReqStruct() {
    // Builds a new native struct and takes ownership, which triggers Cleaner registration.
    this(SetCanvasSizeToShapeMgrModuleJNI.new_SetCanvasSizeToShapeMgrReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeToShapeMgrReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253685);
      if (dispatch.a) {
        return;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeToShapeMgrReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253684);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeToShapeMgrReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253682);
      if (dispatch.a) {
        return;
      }
    }
    SetCanvasSizeToShapeMgrModuleJNI.delete_SetCanvasSizeToShapeMgrReqStruct(cPtr);
  }


  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeToShapeMgrReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253679);
      if (dispatch.a) {
        return;
      }
    }
    // A second delete() finds swigPointer 0 and only calls super.delete(); synchronized serializes
    // concurrent calls.
    if (swigPointer != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        swigCMemOwn = false;
      }
      swigPointer = 0;
    }
    super.delete();
  }
}
