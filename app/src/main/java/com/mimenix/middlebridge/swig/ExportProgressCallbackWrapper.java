/*
 * Wraps a native export-progress callback object in a Java class. The native address is kept in
 * swigCPtr and ownership in swigCMemOwn, and both are mirrored in a CustomCleanupWrapper. When
 * built as owner, the wrapper and that runnable are handed to PlayerManagerModuleJNI.setupCleanup.
 * Either delete() or the runnable frees the native object through deleteInner, and each clears its
 * flag and pointer, so a second call does nothing. The ownership methods keep the two flags in
 * step and tell the native side through change_ownership, and onProgress forwards progress values
 * to native code. Nearly every method first calls PatchProxy.a and returns early when the result's
 * a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportProgressCallbackWrapper {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Holds its own copy of the pointer and ownership flag. It is a static nested class, so it keeps
   * no reference back to this wrapper.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;

  public void customDirectorDisconnect()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 211660).a)) {
      return;
    }
    // Ownership is cleared first, both here and in cleanupWrap, so the delete() below skips the
    // cleanup runnable and does not free the native object; delete() only zeroes swigCPtr.
    swigSetCMemOwn(false);
    delete();
  }

  public void customReleaseOwnership()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 211663).a)) {
      return;
    }
    swigSetCMemOwn(false);
    // Both Java flags are set to false before the native side is told, so a later delete() or
    // cleanup run will not free the object.
    PlayerManagerModuleJNI.ExportProgressCallbackWrapper_change_ownership(this, this.swigCPtr, false);
  }

  public void customTakeOwnership()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 211659).a)) {
      return;
    }
    swigSetCMemOwn(true);
    PlayerManagerModuleJNI.ExportProgressCallbackWrapper_change_ownership(this, this.swigCPtr, true);
  }

  public ExportProgressCallbackWrapper()
  {
    // Allocates a fresh native object and delegates with ownership true, so cleanupWrap exists and
    // is registered before the director_connect call below.
    this(PlayerManagerModuleJNI.new_ExportProgressCallbackWrapper(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 211662).a)) {
      return;
    }
    PlayerManagerModuleJNI.ExportProgressCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
  }

  public long getObjPointer()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 211661);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 211658);
      if (result.a) {
        return (SWIGTYPE_p_void)result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_fdoubleF_t createFunctor()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 211653);
      if (result.a) {
        return (SWIGTYPE_p_std__functionT_void_fdoubleF_t)result.b;
      }
    }
    return new SWIGTYPE_p_std__functionT_void_fdoubleF_t(PlayerManagerModuleJNI.ExportProgressCallbackWrapper_createFunctor(this.swigCPtr, this), true);
  }

  public synchronized void delete()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 211656).a)) {
      return;
    }
    // A zero pointer means delete() already ran, so repeat calls have no effect.
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        // The flag is cleared before the runnable runs, and run() checks and clears its own copy,
        // so a later run of the registered runnable does not free the object again.
        this.swigCMemOwn = false;
        CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      this.swigCPtr = 0L;
    }
  }

  public static long getCPtr(ExportProgressCallbackWrapper wrapper)
  {
    if (wrapper == null) {
      return 0L;
    }
    // When a cleanup runnable exists, its copy of the address is the one reported; a non-owning
    // wrapper has no runnable and reports swigCPtr.
    if (wrapper.cleanupWrap == null) {
      return wrapper.swigCPtr;
    }
    return wrapper.cleanupWrap.swigCPtr;
  }

  public void swigSetCMemOwn(boolean swigCMemOwn)
  {
    // Keeps the runnable's flag equal to this one, because the runnable alone decides whether
    // deleteInner is called.
    this.swigCMemOwn = swigCMemOwn;
    CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = swigCMemOwn;
    }
  }

  public ExportProgressCallbackWrapper(long cPtr, boolean cMemoryOwn)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 211652).a)) {
      return;
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    // Only owning wrappers get a cleanup runnable. A borrowed pointer (cMemoryOwn false) leaves
    // cleanupWrap null, and this wrapper never frees it.
    if (cMemoryOwn)
    {
      CustomCleanupWrapper cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = cleanupWrap;
      PlayerManagerModuleJNI.setupCleanup(this, cleanupWrap);
      return;
    }
    this.cleanupWrap = null;
  }

  public static void deleteInner(long cPtr)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cPtr, null, redirect, true, 211657).a)) {
      return;
    }
    PlayerManagerModuleJNI.delete_ExportProgressCallbackWrapper(cPtr);
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fdoubleF_t functor)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(functor, null, redirect, true, 211654).a)) {
      return;
    }
    PlayerManagerModuleJNI.ExportProgressCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fdoubleF_t.getCPtr(functor));
  }

  public void onProgress(double progress)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(progress, this, redirect, false, 211655).a)) {
      return;
    }
    // Dispatch is by exact runtime class. For example, any subclass instance goes to the
    // SwigExplicit entry point, even one that does not override onProgress.
    if (getClass() == ExportProgressCallbackWrapper.class) {
      PlayerManagerModuleJNI.ExportProgressCallbackWrapper_onProgress(this.swigCPtr, this, progress);
    } else {
      PlayerManagerModuleJNI.ExportProgressCallbackWrapper_onProgressSwigExplicitExportProgressCallbackWrapper(this.swigCPtr, this, progress);
    }
  }

  private static final class CustomCleanupWrapper
          implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public final void run()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect != null) && (PatchProxy.a(this, redirect, false, 211651).a)) {
        return;
      }
      // With a zero pointer or no ownership there is nothing to free. The pointer is zeroed either
      // way, so a second run does nothing.
      if (this.swigCPtr != 0L)
      {
        if (this.swigCMemOwn)
        {
          this.swigCMemOwn = false;
          ExportProgressCallbackWrapper.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 211650).a)) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
