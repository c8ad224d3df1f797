/*
 * Wraps a native ReplaceScenes response object for Java, keeping its pointer and whether Java owns
 * it. An owning instance hands a CustomCleanupWrapper to ReplaceScenesModuleJNI.registerCleaner.
 * The native object is then freed by an explicit delete() or once this object becomes unreachable,
 * whichever comes first. The wrapper's ownership flag makes the later of the two paths do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Response body of the ReplaceScenes operation.
 */
public class ReplaceScenesRespStruct extends DraftRespStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;

  public ReplaceScenesRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted by the native upcast, so it tracks the same object
    // through its own type.
    super(ReplaceScenesModuleJNI.ReplaceScenesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246078).a)
      return;
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    // Only owning instances register a cleaner. The wrapper is a static nested class holding just
    // the pointer, so it does not keep this object reachable.
    if (cMemoryOwn) { cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn); ReplaceScenesModuleJNI.registerCleaner(this, cleanupWrap); } else { cleanupWrap = null; }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
    {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246075).a)
        return;
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @SuppressWarnings({"deprecation", "removal"})
    public final void run()
    {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246076).a)
        return;
      // The pointer is reset to zero even when it is not owned, so a second run does nothing.
      if (this.swigCPtr != 0)
        if (this.swigCMemOwn) { this.swigCMemOwn = false; ReplaceScenesRespStruct.deleteInner(this.swigCPtr); }
        this.swigCPtr = 0;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246079).a)
      return;
    // Runs the shared wrapper rather than freeing directly, which clears its ownership flag so the
    // later cleaner call skips the delete.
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

  public ReplaceScenesRespStruct() {
    this(ReplaceScenesModuleJNI.new_ReplaceScenesRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246083).a)
      return;
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246081).a)
      return;
    ReplaceScenesModuleJNI.delete_ReplaceScenesRespStruct(cPtr);
  }

  public ReplaceScenesRespStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 246080).a)
      return;
  }

}
