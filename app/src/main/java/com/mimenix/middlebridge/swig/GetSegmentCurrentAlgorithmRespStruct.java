/*
 * Wraps a native response object in a Java handle that keeps its raw pointer and an ownership
 * flag. When the handle owns the object, a CustomCleanupWrapper is registered as a cleaner, so the
 * native memory is freed by an explicit delete() or after the handle becomes unreachable,
 * whichever comes first. The no-argument constructor allocates a new native object and owns it,
 * while the two-argument one adopts an existing pointer. Each method first consults
 * changeQuickRedirect and returns early when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSegmentCurrentAlgorithmRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;

  public GetSegmentCurrentAlgorithmRespStruct(long cPtr, boolean cMemOwn) {
    // super() must come first, so the base class always receives the upcast pointer, even when the
    // redirect check below skips the rest of the constructor.
    super(GetSegmentCurrentAlgorithmModuleJNI.GetSegmentCurrentAlgorithmRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 219156).a) {
      return;
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemOwn;
    // Only an owned pointer gets a cleaner; with cMemOwn false nothing on the Java side ever frees
    // the native object.
    if (cMemOwn)
      GetSegmentCurrentAlgorithmModuleJNI.registerCleaner(this, cleanup = new CustomCleanupWrapper(cPtr, cMemOwn));
    else
      cleanup = null;
  }

  private transient CustomCleanupWrapper cleanup;

  /**
   * Static nested, so it holds no reference to the outer handle; a reference there would keep the
   * handle reachable and the cleaner would never fire.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 219153).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }

    // Releases the native object once, if it is still owned
    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 219154).a) {
        return;
      }
      if (cPtr != 0) {
        if (cMemOwn) {
          cMemOwn = false;
          deleteCPtr(cPtr);
        }
        // Zeroing cPtr makes any second run a no-op, for example when the cleaner fires after
        // delete() has already freed the object.
        cPtr = 0;
      }
    }

    protected transient boolean cMemOwn;
    public transient long cPtr;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 219158).a) {
      return;
    }
    // Freeing goes through cleanup.run() rather than deleteCPtr directly, so the cleaner's own
    // copy of the pointer is zeroed and it cannot free the object a second time.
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
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 219160).a) {
      return;
    }
    GetSegmentCurrentAlgorithmModuleJNI.delete_GetSegmentCurrentAlgorithmRespStruct(cPtr);
  }

  public GetSegmentCurrentAlgorithmRespStruct() {
    // Passing true means the freshly allocated native object is owned and gets a cleaner.
    this(GetSegmentCurrentAlgorithmModuleJNI.new_GetSegmentCurrentAlgorithmRespStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 219163);
    }
  }

}
