/*
 * Wraps a native response struct for updating a part by subtitle JSON, extending DraftRespStruct.
 * The constructor hands the upcast pointer to the superclass but keeps the raw pointer here. When
 * it owns the memory, it also registers a CustomCleanupWrapper with the module's cleaner. The
 * native struct is then freed at most once, either by an explicit delete() or by the cleaner
 * running that same wrapper after this object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

public class UpdatePartBySubtitleJsonRespStruct extends DraftRespStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient UpdatePartBySubtitleJsonRespStruct.CustomCleanupWrapper cleanupWrap;

  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each method opens with the same guard: when changeQuickRedirect is non-null and
   * PatchProxy.a(...).a is true, the method returns before its own body runs.
   */
  public UpdatePartBySubtitleJsonRespStruct(long cPtr, boolean cMemoryOwn) {
    super(UpdatePartBySubtitleJsonModuleJNI.UpdatePartBySubtitleJsonRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn,
         this, changeQuickRedirect, false, 271455).a)
    {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    // Only an owning instance gets a cleanup runnable; with cMemoryOwn false, cleanupWrap stays
    // null and this class never frees the pointer.
    if (cMemoryOwn) {
      cleanupWrap = new UpdatePartBySubtitleJsonRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdatePartBySubtitleJsonModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  public UpdatePartBySubtitleJsonRespStruct() {
    // The no-argument form allocates a fresh native struct and always takes ownership of it.
    this(UpdatePartBySubtitleJsonModuleJNI.new_UpdatePartBySubtitleJsonRespStruct(), true);
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271467).a)
    {
      return;
    }
  }

  public static void deleteInner(long objAddr) {
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(objAddr,
                 null, changeQuickRedirect, true, 271458).a)
    {
      return;
    }
    UpdatePartBySubtitleJsonModuleJNI.delete_UpdatePartBySubtitleJsonRespStruct(objAddr);
  }

  @Override
  public synchronized void delete() {
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271465).a)
    {
      return;
    }
    // Clearing the ownership flag before running the wrapper makes a repeat call harmless: the
    // first delete() at pointer p frees p and zeroes swigCPtr, and a second call finds 0 and goes
    // straight to super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  // Frees the native struct once, if this side owns it.
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds its own copy of the pointer because, as a static nested class, it keeps no reference
     * to the owning struct; that lets the cleaner fire once the owner is unreachable.
     */
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271453).a)
      {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271454).a)
      {
        return;
      }
      // Zeroing swigCPtr before freeing makes run() idempotent, so delete() and the cleaner can
      // both call it and only the first call reaches deleteInner.
      if (swigCPtr != 0) {
        long cPtr = swigCPtr;
        swigCPtr = 0;
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(cPtr);
        }
      }
    }
  }

}
