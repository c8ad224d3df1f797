/*
 * Wraps the native color wheels visibility request, a segment id plus a visible flag, behind a
 * long handle. An owning instance registers a static cleanup wrapper with the module's cleaner,
 * and both delete and the cleaner free the native object through that wrapper, so it is released
 * once. Accessors pass the raw pointer and the wrapper itself to the module's native getters and
 * setters. Every public method first gives the static patch redirect a chance to take the call and
 * return its own result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ColorWheelsVisibleReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Tracks whether this instance still owns the native object; delete clears it before dropping
   * the pointer.
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * Raw pointer that the accessors use; the base class holds the upcast form.
   */
  private transient long swigCPtr;

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 203290);
      if (proxy.a) {
        return;
      }
    }
    // The wrapper's copy of the flag decides whether its run frees the object, so both copies must
    // change together.
    this.swigCMemOwnDerived = own;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  // Releases the native object once; registered as the cleaner of the owning struct.
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203289).a) {
        return;
      }
      // Zero marks the object as released, which makes repeated calls from delete and the cleaner
      // harmless.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // Clearing ownership first means a second run cannot reach the native delete.
          this.swigCMemOwn = false;
          ColorWheelsVisibleReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean ownMemory) {
      ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownMemory, this, changeQuickRedirect, false, 203288).a) {
        this.swigCMemOwn = ownMemory;
        this.swigCPtr = ptr;
      }
    }
  }

  /**
   * Null for non-owning instances. The static nested class keeps no reference to this struct,
   * which lets the struct become unreachable so its cleaner can run.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public ColorWheelsVisibleReqStruct() {
    // The freshly allocated native object is owned by this wrapper.
    this(ColorWheelsVisibleModuleJNI.new_ColorWheelsVisibleReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203299).a) {
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203298);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public String getSegment_id() {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203297);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return ColorWheelsVisibleModuleJNI.ColorWheelsVisibleReqStruct_segment_id_get(this.swigCPtr, this);
  }

  public boolean getVisible() {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203292);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return ColorWheelsVisibleModuleJNI.ColorWheelsVisibleReqStruct_visible_get(this.swigCPtr, this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203294).a) {
      if (this.swigCPtr != 0) {
        // A non-owning instance skips the wrapper and only zeroes its pointer.
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0L;
      }
      // Runs after this level has zeroed its pointer, whether or not it owned the object.
      super.delete();
    }
  }

  public static long getCPtr(ColorWheelsVisibleReqStruct colorWheelsVisibleReqStruct) {
    if (colorWheelsVisibleReqStruct == null) {
      return 0L;
    }
    CustomCleanupWrapper customCleanupWrapper = colorWheelsVisibleReqStruct.cleanupWrap;
    // Once the wrapper has run, its pointer is 0, so an owning struct reports 0 after release; a
    // null argument also yields 0.
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : colorWheelsVisibleReqStruct.swigCPtr;
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 203296).a) {
      ColorWheelsVisibleModuleJNI.delete_ColorWheelsVisibleReqStruct(ptr);
    }
  }

  public void setSegment_id(String str) {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 203300).a) {
      ColorWheelsVisibleModuleJNI.ColorWheelsVisibleReqStruct_segment_id_set(this.swigCPtr, this, str);
    }
  }

  public void setVisible(boolean visible) {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(visible, this, changeQuickRedirect, false, 203291).a) {
      ColorWheelsVisibleModuleJNI.ColorWheelsVisibleReqStruct_visible_set(this.swigCPtr, this, visible);
    }
  }

  public ColorWheelsVisibleReqStruct(long ptr) {
    // Passing only a pointer assumes ownership, so the native object is freed on delete or
    // collection.
    this(ptr, true);
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, this, changeQuickRedirect, false, 203295).a) {
    }
  }

  public ColorWheelsVisibleReqStruct(long ptr, boolean memOwn) {
    // The upcast pointer goes to the base class, and the raw pointer is kept below for this
    // class's accessors.
    super(ColorWheelsVisibleModuleJNI.ColorWheelsVisibleReqStruct_SWIGSmartPtrUpcast(ptr), memOwn);
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, memOwn, this, changeQuickRedirect, false, 203293).a) {
      this.swigCPtr = ptr;
      this.swigCMemOwnDerived = memOwn;
      // Only an owning instance creates and registers a cleanup wrapper. With memOwn false,
      // cleanupWrap stays null and getCPtr returns swigCPtr.
      if (memOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, memOwn);
        this.cleanupWrap = customCleanupWrapper;
        ColorWheelsVisibleModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrap = null;
    }
  }
}
