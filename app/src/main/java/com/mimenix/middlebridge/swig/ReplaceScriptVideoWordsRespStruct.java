/*
 * Wraps a native ReplaceScriptVideoWords response and manages its lifetime. An owning instance
 * registers a CustomCleanupWrapper through ReplaceScriptVideoWordsModuleJNI. delete() runs that
 * same wrapper, so the native object is freed once, whether delete() or the cleaner comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Response body of the ReplaceScriptVideoWords operation.
 */
public class ReplaceScriptVideoWordsRespStruct extends DraftRespStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Null for a non-owning instance, in which case delete() only clears the pointer.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;

  public ReplaceScriptVideoWordsRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to the base class, whose constructor must run first, while this
    // class keeps the original pointer for deletion.
    super(ReplaceScriptVideoWordsModuleJNI.ReplaceScriptVideoWordsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246109).a)
      return;
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) { cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn); ReplaceScriptVideoWordsModuleJNI.registerCleaner(this, cleanupWrap); } else { cleanupWrap = null; }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
    {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246106).a)
        return;
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @SuppressWarnings({"deprecation", "removal"})
    public final void run()
    {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246107).a)
        return;
      // The ownership flag is cleared before deleting and the pointer is zeroed regardless, so
      // later runs do nothing.
      if (this.swigCPtr != 0)
        if (this.swigCMemOwn) { this.swigCMemOwn = false; ReplaceScriptVideoWordsRespStruct.deleteInner(this.swigCPtr); }
        this.swigCPtr = 0;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246110).a)
      return;
    // Example: an owning instance that is deleted explicitly frees the native object through the
    // wrapper. When the cleaner fires later, the wrapper sees a zero pointer and returns.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrap != null)
          cleanupWrap.run();
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Allocates a new native response and takes ownership of it.
   */
  public ReplaceScriptVideoWordsRespStruct() {
    this(ReplaceScriptVideoWordsModuleJNI.new_ReplaceScriptVideoWordsRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246118).a)
      return;
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246112).a)
      return;
    ReplaceScriptVideoWordsModuleJNI.delete_ReplaceScriptVideoWordsRespStruct(cPtr);
  }

}
