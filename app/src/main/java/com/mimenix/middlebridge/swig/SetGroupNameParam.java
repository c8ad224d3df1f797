/*
 * Wraps a native parameter object behind a Java handle that tracks its raw pointer and whether
 * Java owns it. An owning handle gets a CustomCleanupWrapper registered with the module's cleaner,
 * so the native object is freed either by an explicit delete() or after the handle becomes
 * unreachable. The wrapper clears its own flag and pointer, which turns the later of the two paths
 * into a no-op. Each method first offers the call to the static changeQuickRedirect hook through
 * PatchProxy.a, and runs its own body only when that result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetGroupNameParam extends ActionParam {
  /**
   * Hook consulted at the start of each method; while it is null, every body runs as written.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw native address as passed to the constructor, not the upcast form given to the superclass;
   * delete() sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * Non-null only for owning handles; getCPtr reads this wrapper's pointer in preference to
   * swigCPtr.
   */
  private transient SetGroupNameParam.CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameParam.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255290).a) {
          if (this.swigCPtr != 0L) {
              // swigCMemOwn is the inherited flag. Clearing it before running the wrapper stops
              // this handle from counting as owner afterwards, while the wrapper checks its own
              // copy of the flag to decide whether to free.
              if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  SetGroupNameParam.CustomCleanupWrapper cleanup = this.cleanupWrap;
                  if (cleanup != null) {
                      // Frees through deleteInner and zeroes the wrapper's pointer, so a later run
                      // from the cleaner finds 0 and does nothing.
                      cleanup.run();
                  }
              }

              this.swigCPtr = 0L;
          }

          // The superclass delete runs on every unredirected call, even when the pointer was
          // already 0.
          super.delete();
      }
  }

  public SetGroupNameParam() {
      // A freshly allocated native object is owned by Java, so this path registers a cleaner.
      this(SetGroupNameParamModuleJNI.new_SetGroupNameParam(), true);
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameParam.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255299).a) {
      }
  }

  // Releases the native object at most once, either on delete() or when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Own copy of the ownership flag, cleared on the first run so that later runs skip
       * deleteInner.
       */
      protected transient boolean swigCMemOwn;
      /**
       * Read directly by the outer getCPtr; run() sets it to 0.
       */
      public transient long swigCPtr;

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect = SetGroupNameParam.CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255288).a) {
              long cPtr = this.swigCPtr;
              if (cPtr != 0L) {
                  if (this.swigCMemOwn) {
                      this.swigCMemOwn = false;
                      SetGroupNameParam.deleteInner(cPtr);
                  }

                  this.swigCPtr = 0L;
              }

          }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
          ChangeQuickRedirect changeQuickRedirect = SetGroupNameParam.CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 255287).a) {
              this.swigCMemOwn = cMemOwn;
              this.swigCPtr = cPtr;
          }
      }
  }

  /**
   * Returns 0 for null. An owning handle answers with the wrapper's pointer, which is 0 once the
   * wrapper has run; for example, after delete() this yields 0 rather than the freed address.
   */
  public static long getCPtr(SetGroupNameParam param) {
      long cPtr;
      if (param == null) {
          cPtr = 0L;
      } else {
          SetGroupNameParam.CustomCleanupWrapper cleanup = param.cleanupWrap;
          cPtr = cleanup != null ? cleanup.swigCPtr : param.swigCPtr;
      }

      return cPtr;
  }

  /**
   * The wrapper calls this only with a non-zero pointer that it still owns.
   */
  public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameParam.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, (Object)null, changeQuickRedirect, true, 255294).a) {
          SetGroupNameParamModuleJNI.delete_SetGroupNameParam(cPtr);
      }
  }


  public SetGroupNameParam(long cPtr, boolean cMemOwn) {
      // The superclass gets the pointer converted by the native upcast, while this class keeps the
      // original in swigCPtr.
      super(SetGroupNameParamModuleJNI.SetGroupNameParam_SWIGUpcast(cPtr), cMemOwn, false);
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameParam.changeQuickRedirect;
      // If the hook handles construction, swigCPtr stays 0 and cleanupWrap stays null, so getCPtr
      // returns 0.
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 255289).a) {
          return;
      }
      this.swigCPtr = cPtr;
      // Non-owning handles, such as the views built by SetGroupNameReqStruct.getParams, register
      // no cleaner and never free the object.
      if (cMemOwn) {
          this.cleanupWrap = new SetGroupNameParam.CustomCleanupWrapper(cPtr, cMemOwn);
          SetGroupNameParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
          this.cleanupWrap = null;
      }
  }
}
