/*
 * Wraps a native request struct behind a long handle and keeps its release consistent between an
 * explicit delete and garbage collection. The owning constructor stores the raw pointer and hands
 * the upcast pointer to the base struct. When the struct owns the memory, the constructor also
 * registers a cleanup wrapper as its cleaner, so the native object is freed at most once, by
 * whichever path runs first. Accessors for the segment id, segment type and params forward the raw
 * pointer to native getters and setters. Each public method first offers the call to the static
 * patch redirect and returns the redirect's result when that result reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ColorWheelsFieldResetReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Whether this wrapper still owns the native object; delete clears it, so a second delete does
   * not free the object again.
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * Raw, not upcast, native pointer that every field accessor passes to the native side; delete
   * sets it to 0.
   */
  private transient long swigCPtr;

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 203248);
      if (proxy.a) {
        return;
      }
    }
    // Ownership is copied into the cleanup wrapper because the wrapper does the freeing; with own
    // false, a later delete or cleaner run only zeroes the pointer.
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
      ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203242).a) {
        return;
      }
      // A zero pointer means the object was already released, so later runs from delete or the
      // cleaner do nothing.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the native delete, so this wrapper frees the object at most
          // once.
          this.swigCMemOwn = false;
          ColorWheelsFieldResetReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean ownMemory) {
      ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownMemory, this, changeQuickRedirect, false, 203241).a) {
        this.swigCMemOwn = ownMemory;
        this.swigCPtr = ptr;
      }
    }
  }

  /**
   * Set only for owning instances. Being a static nested class, the wrapper holds no reference
   * back to this struct, so the struct can still become unreachable and trigger its cleaner.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public ColorWheelsFieldResetReqStruct() {
    // The object just created by the native constructor is owned by this wrapper.
    this(ColorWheelsFieldResetModuleJNI.new_ColorWheelsFieldResetReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203253).a) {
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203246);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public String getSegment_id() {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203252);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return ColorWheelsFieldResetModuleJNI.ColorWheelsFieldResetReqStruct_segment_id_get(this.swigCPtr, this);
  }

  public LVVEMetaType getSegment_type() {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203249);
      if (proxy.a) {
        return (LVVEMetaType) proxy.b;
      }
    }
    // The native getter returns an integer code, which swigToEnum maps back to the enum.
    return LVVEMetaType.swigToEnum(ColorWheelsFieldResetModuleJNI.ColorWheelsFieldResetReqStruct_segment_type_get(this.swigCPtr, this));
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203250).a) {
      if (this.swigCPtr != 0) {
        // Only an owning instance frees through the wrapper; a non-owning one just forgets its
        // pointer.
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0L;
      }
      // The base delete runs whether or not this instance owned the object.
      super.delete();
    }
  }

  public ResetPictureAdjustColorWheelsParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203251);
      if (proxy.a) {
        return (ResetPictureAdjustColorWheelsParam) proxy.b;
      }
    }
    long ptr = ColorWheelsFieldResetModuleJNI.ColorWheelsFieldResetReqStruct_params_get(this.swigCPtr, this);
    // A zero pointer maps to null. Otherwise the params are wrapped with memOwn false, so dropping
    // or deleting the returned object never frees the native params.
    return ptr == 0 ? null : new ResetPictureAdjustColorWheelsParam(ptr, false);
  }

  public static long getCPtr(ColorWheelsFieldResetReqStruct colorWheelsFieldResetReqStruct) {
    if (colorWheelsFieldResetReqStruct == null) {
      return 0L;
    }
    CustomCleanupWrapper customCleanupWrapper = colorWheelsFieldResetReqStruct.cleanupWrap;
    // Prefers the wrapper's pointer when there is one; after the wrapper has run, that pointer
    // reads 0, so a cleaned-up owning struct reports 0. A null struct also gives 0.
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : colorWheelsFieldResetReqStruct.swigCPtr;
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 203245).a) {
      ColorWheelsFieldResetModuleJNI.delete_ColorWheelsFieldResetReqStruct(ptr);
    }
  }

  public void setParams(ResetPictureAdjustColorWheelsParam resetPictureAdjustColorWheelsParam) {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(resetPictureAdjustColorWheelsParam, this, changeQuickRedirect, false, 203255).a) {
      // getCPtr turns a null param into pointer 0; the Java param object is passed alongside its
      // pointer.
      ColorWheelsFieldResetModuleJNI.ColorWheelsFieldResetReqStruct_params_set(this.swigCPtr, this, ResetPictureAdjustColorWheelsParam.getCPtr(resetPictureAdjustColorWheelsParam), resetPictureAdjustColorWheelsParam);
    }
  }

  public void setSegment_id(String str) {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 203247).a) {
      ColorWheelsFieldResetModuleJNI.ColorWheelsFieldResetReqStruct_segment_id_set(this.swigCPtr, this, str);
    }
  }

  public void setSegment_type(LVVEMetaType metaType) {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(metaType, this, changeQuickRedirect, false, 203254).a) {
      // The enum is stored as its integer swig value, so a null metaType throws
      // NullPointerException before the native call.
      ColorWheelsFieldResetModuleJNI.ColorWheelsFieldResetReqStruct_segment_type_set(this.swigCPtr, this, metaType.swigValue());
    }
  }

  public ColorWheelsFieldResetReqStruct(long ptr) {
    // A pointer-only construction takes ownership, so delete or the cleaner will free the native
    // object.
    this(ptr, true);
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, this, changeQuickRedirect, false, 203244).a) {
    }
  }

  public ColorWheelsFieldResetReqStruct(long ptr, boolean memOwn) {
    // The base class receives the upcast pointer, while this class keeps the raw one for its own
    // accessors.
    super(ColorWheelsFieldResetModuleJNI.ColorWheelsFieldResetReqStruct_SWIGSmartPtrUpcast(ptr), memOwn);
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsFieldResetReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, memOwn, this, changeQuickRedirect, false, 203243).a) {
      this.swigCPtr = ptr;
      this.swigCMemOwnDerived = memOwn;
      // Only owning instances get a cleaner. For example, new ColorWheelsFieldResetReqStruct(p,
      // false) leaves cleanupWrap null, so getCPtr falls back to swigCPtr and p is never freed
      // from Java.
      if (memOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, memOwn);
        this.cleanupWrap = customCleanupWrapper;
        ColorWheelsFieldResetModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrap = null;
    }
  }
}
