/*
 * Wraps a native request struct in a Java object and ties the native memory's lifetime to that
 * object. The constructor stores the raw pointer. When the object owns the memory, it also builds
 * a CustomCleanupWrapper and hands it to SetQuickEditTemplateIdModuleJNI.register, so the struct
 * is freed by delete() or by that cleanup path. The object and the wrapper each keep a copy of the
 * pointer and an ownership flag, and swigSetCMemOwn and delete keep the two in step. Each method
 * runs its own body only when changeQuickRedirect is unset or does not report that it handled the
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetQuickEditTemplateIdReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw native address of this struct; set to 0 once delete() has run.
   */
  private transient long swigCPtr;
  /**
   * True while this object is responsible for freeing the native struct; it is tracked separately
   * from the superclass's own flag.
   */
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public SetQuickEditTemplateIdReqStruct() {
    // Allocates a fresh native struct and passes true, so this instance owns it and a cleanup
    // wrapper is created for it.
    this(SetQuickEditTemplateIdModuleJNI.new_SetQuickEditTemplateIdReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 257737).a) {
      // Hotfix dispatch only; nothing else to do here.
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 257733);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Goes through getCPtr, which prefers the wrapper's copy, so this reads 0 once the wrapper has
    // freed the struct.
    return getCPtr(this);
  }

  /**
   * Static nested class that holds only copies of the pointer and flag, never the outer object; a
   * cleanup action that referenced its object would keep that object reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 257726).a) {
        long cPtr = this.swigCPtr;
        // Running twice is harmless: the first run zeroes swigCPtr, so a later cleanup call after
        // delete() finds 0 and frees nothing again.
        if (cPtr != 0) {
          // If ownership was given away, the pointer is dropped without being freed.
          if (this.swigCMemOwnDerived) {
            this.swigCMemOwnDerived = false;
            SetQuickEditTemplateIdReqStruct.deleteInner(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect2, false, 257725).a) {
        this.swigCMemOwnDerived = cMemOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 257736).a) {
      // Example: an owned instance holding pointer p runs the wrapper, which frees p and zeroes
      // its copy; a non-owned instance only forgets p. In both cases the superclass then releases
      // its own state.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  public static long getCPtr(SetQuickEditTemplateIdReqStruct setQuickEditTemplateIdReqStruct) {
    if (setQuickEditTemplateIdReqStruct == null) {
      return 0;
    }
    // Owned instances return the wrapper's pointer, which becomes 0 after cleanup; non-owned
    // instances have no wrapper and fall back to the field.
    CustomCleanupWrapper customCleanupWrapper = setQuickEditTemplateIdReqStruct.cleanupWrap;
    if (customCleanupWrapper != null) {
      return customCleanupWrapper.swigCPtr;
    }
    return setQuickEditTemplateIdReqStruct.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 257732).a) {
      SetQuickEditTemplateIdModuleJNI.delete_SetQuickEditTemplateIdReqStruct(cPtr);
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public void swigSetCMemOwn(boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect2, false, 257734).a) {
      this.swigCMemOwnDerived = cMemOwn;
      // Mirrors the flag into the wrapper so that later cleanup honours the transfer; with false,
      // the wrapper drops the pointer without freeing it.
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.swigCMemOwnDerived = cMemOwn;
      }
      super.swigSetCMemOwn(cMemOwn);
    }
  }

  public SetQuickEditTemplateIdReqStruct(long cPtr, boolean cMemOwn) {
    // The superclass receives the pointer returned by the native upcast call, while this class
    // keeps cPtr itself.
    super(SetQuickEditTemplateIdModuleJNI.SetQuickEditTemplateIdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect2, false, 257727).a) {
      this.swigCMemOwnDerived = cMemOwn;
      this.swigCPtr = cPtr;
      // Only owned structs get a wrapper and registration; with cMemOwn false, cleanupWrap stays
      // null and the Java side never frees the memory.
      if (cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
        this.cleanupWrap = customCleanupWrapper;
        SetQuickEditTemplateIdModuleJNI.register(this, customCleanupWrapper);
      } else {
        this.cleanupWrap = null;
      }
    }
  }
}
