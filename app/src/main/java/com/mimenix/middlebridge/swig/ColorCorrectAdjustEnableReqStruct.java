/*
 * Wraps a native request struct that holds a segment ID and an enable flag, and tracks who frees
 * it. The constructor stores the derived address in swigCPtr and gives the upcast address to
 * DraftReqStruct. When it owns the memory, it also registers a CustomCleanupWrapper with a
 * Cleaner, so the native struct is freed once the wrapper becomes unreachable. delete() runs that
 * same cleanup early and clears the address, and the cleanup's own checks turn any second run into
 * a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ColorCorrectAdjustEnableReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public ColorCorrectAdjustEnableReqStruct(long cPtr, boolean cMemoryOwn) {
    // Java requires super() first, so the base class gets the upcast address before the redirect
    // check. If that check returns early, the fields here keep their defaults: a zero address, no
    // ownership and no cleaner.
    super(ColorCorrectAdjustEnableModuleJNI.ColorCorrectAdjustEnableReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203008).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.swigCMemOwnDerived) {
      // CustomCleanupWrapper is a static nested class holding only the address and the ownership
      // flag. Because it keeps no reference to this object, the Cleaner can still fire.
      ColorCorrectAdjustEnableModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * A null argument yields 0. An owning wrapper reports the cleanup's pointer, which run() sets to
   * 0 after freeing; otherwise swigCPtr is returned.
   */
  public static long getCPtr(ColorCorrectAdjustEnableReqStruct obj) {
    if (obj == null) {
      return 0;
    }

    if (obj.cleanupWrap != null) {
      return obj.cleanupWrap.pointer;
    } else {
      return obj.swigCPtr;
    }
  }

  /**
   * Frees the native struct at swigPtr; in this file it is called only from
   * CustomCleanupWrapper.run().
   */
  public static void deleteInner(long swigPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigPtr, null, changeQuickRedirect, true, 203012).a) {
      return;
    }
    ColorCorrectAdjustEnableModuleJNI.delete_ColorCorrectAdjustEnableReqStruct(swigPtr);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203014);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public ColorCorrectAdjustEnableReqStruct() {
    this(ColorCorrectAdjustEnableModuleJNI.new_ColorCorrectAdjustEnableReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203015).a) {
    }
  }

  /**
   * Takes over cPtr as owned, so the native struct is freed when this wrapper is deleted or
   * collected.
   */
  public ColorCorrectAdjustEnableReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 203011).a) {
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203010).a) {
      return;
    }
    // Only an owned, still-live struct is freed here; a non-owning wrapper just drops its address.
    // Clearing swigCMemOwnDerived and swigCPtr turns a second delete() into a no-op.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long pointer;

    public CustomCleanupWrapper(long cptr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cptr, cMemoryOwn, this, changeQuickRedirect, false, 203005).a) {
        return;
      }
      this.ownsMemory = cMemoryOwn;
      this.pointer = cptr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203006).a) {
        return;
      }
      // Clearing ownsMemory before deleteInner and zeroing pointer afterwards make run() safe to
      // repeat. After delete() has run it, the Cleaner's later call finds pointer at 0 and does
      // nothing.
      if (this.pointer != 0) {
        if (ownsMemory) {
          ownsMemory = false;
          ColorCorrectAdjustEnableReqStruct.deleteInner(pointer);
        }
        pointer = 0;
      }
    }
  }

  @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 203007).a) {
            return;
        }
        // The cleanup's ownsMemory is kept in step, so giving up ownership with false also stops
        // the Cleaner from freeing the struct later.
        this.swigCMemOwnDerived = own;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = own;
        }
        super.swigSetCMemOwn(own);
    }

  public void setSegmentID(String value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 203017).a) {
      return;
    }
    ColorCorrectAdjustEnableModuleJNI.ColorCorrectAdjustEnableReqStruct_segmentID_set(swigCPtr, this, value);
  }

  public String getSegmentID() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203013);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return ColorCorrectAdjustEnableModuleJNI.ColorCorrectAdjustEnableReqStruct_segmentID_get(swigCPtr, this);
  }

  public void setEnable(boolean value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 203016).a) {
      return;
    }
    ColorCorrectAdjustEnableModuleJNI.ColorCorrectAdjustEnableReqStruct_enable_set(swigCPtr, this, value);
  }

  public boolean getEnable() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203009);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return ColorCorrectAdjustEnableModuleJNI.ColorCorrectAdjustEnableReqStruct_enable_get(swigCPtr, this);
  }

}
