/*
 * Java handle for a native last-generate-algorithm response, keeping the raw pointer and an
 * ownership flag. When the handle owns the object, construction registers a CustomCleanupWrapper,
 * and both delete() and the garbage collector release the native object through it. The wrapper's
 * pointer is zeroed after the first release, so only one of those two paths actually frees memory.
 * A non-null changeQuickRedirect may handle any method before its body runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSegmentLastGenerateAlgorithmRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;

  public GetSegmentLastGenerateAlgorithmRespStruct(long cPtr, boolean cMemOwn) {
    // The base class receives the upcast pointer, while the original cPtr is kept in this class
    // for its own deletion call.
    super(GetSegmentLastGenerateAlgorithmModuleJNI.GetSegmentLastGenerateAlgorithmRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 219212).a) {
      return;
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemOwn;
    // A borrowed pointer registers no cleaner and is never freed from Java.
    if (cMemOwn)
      GetSegmentLastGenerateAlgorithmModuleJNI.registerCleaner(this, cleanup = new CustomCleanupWrapper(cPtr, cMemOwn));
    else
      cleanup = null;
  }

  private transient CustomCleanupWrapper cleanup;

  /**
   * The static nesting keeps the outer response out of the cleanup action's fields, so the cleaner
   * can still fire once the response is unreachable.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 219209).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }

    // Releases the native object once, if it is still owned
    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 219210).a) {
        return;
      }
      if (cPtr != 0) {
        if (cMemOwn) {
          cMemOwn = false;
          deleteCPtr(cPtr);
        }
        // Resetting the pointer stops a later run, whether from delete() or from the cleaner, from
        // freeing the same native object again.
        cPtr = 0;
      }
    }

    protected transient boolean cMemOwn;
    public transient long cPtr;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 219214).a) {
      return;
    }
    // Ownership is dropped even when cleanup is null, so repeated delete() calls only reach
    // super.delete().
    if (cPtr != 0) {
      if (cMemOwn) {
        if (cleanup != null) {
          cleanup.run();
        }
        cMemOwn = false;
      }
      cPtr = 0;
    }
    super.delete();
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 219216).a) {
      return;
    }
    GetSegmentLastGenerateAlgorithmModuleJNI.delete_GetSegmentLastGenerateAlgorithmRespStruct(cPtr);
  }

  public GetSegmentLastGenerateAlgorithmRespStruct() {
    // The no-argument form allocates a native response and owns it, so it gets a cleaner.
    this(GetSegmentLastGenerateAlgorithmModuleJNI.new_GetSegmentLastGenerateAlgorithmRespStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 219219);
    }
  }

}
