/*
 * Wraps a native effect-parameter object that is reached by its address, and ties the life of that
 * native memory to the Java object. An owning instance gives its address to a static nested
 * Runnable. A Cleaner runs that Runnable once the wrapper becomes unreachable, and delete() runs
 * the same Runnable at once; the native object is freed at most once, whichever path comes first.
 * Every method first checks the static redirect hook and skips its body when the hook's result
 * flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialEffectParam extends ActionParam {

  public static ChangeQuickRedirect quickRedirect;

  private transient long swigCPtr;

  public MaterialEffectParam(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address after the native upcast, while this class keeps the original
    // address in swigCPtr.
    super(MaterialEffectParamModuleJNI.MaterialEffectParam_SWIGUpcast(cPtr), cMemoryOwn, false);

    ChangeQuickRedirect changeQuickRedirect = this.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 231663).a) {
      return;
    }

    swigCPtr = cPtr;
    if (cMemoryOwn) {
        // Only an owning wrapper gets a cleaner; with cMemoryOwn false the native object is never
        // freed from the Java side.
        MaterialEffectParamModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanup = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = this.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 231679).a) {
      return;
    }

    if (swigCPtr != 0) {
      // swigCMemOwn is not declared in this class, so it comes from a superclass; clearing it
      // before running the cleanup stops a second delete() from freeing again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (this.cleanup != null) {
            this.cleanup.run();
        }
      }
      swigCPtr = 0;
    }

    super.delete();
  }

  /**
   * Static, so it holds no reference to the outer wrapper; if a Cleaner action could reach the
   * wrapper, the wrapper would stay reachable and the action would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect quickRedirect;

    protected transient boolean swigOwn;
    public transient long swigPointer;

    public CustomCleanupWrapper(long pointer, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = this.quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Long(pointer), new Boolean(own)}, this, changeQuickRedirect, false, 231600).a) {
        return;
      }

      this.swigOwn = own;
      this.swigPointer = pointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = this.quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 231601).a) {
        return;
      }

      if (swigPointer != 0) {
        if (this.swigOwn) {
          this.swigOwn = false;
          // Clearing swigOwn before the native delete and zeroing the pointer afterwards make
          // run() idempotent: after delete() has run it, a later call from the Cleaner finds
          // pointer 0 and does nothing.
          MaterialEffectParam.deleteCPtr(swigPointer);
        }
        swigPointer = 0;
      }
    }
  }

  public static long getCPtr(MaterialEffectParam obj) {
    // For an owning wrapper the cleanup's pointer takes precedence, so once freed this returns 0
    // rather than a stale address; for example, an owned address 0x10 is returned as 0x10 until
    // delete(), and as 0 after it.
    return (obj == null) ? 0 : (obj.cleanup != null ? obj.cleanup.swigPointer : obj.swigCPtr);
  }

  public static void deleteCPtr(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = MaterialEffectParam.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Long(pointer)}, null, changeQuickRedirect, true, 231644).a) {
      return;
    }

    MaterialEffectParamModuleJNI.delete_MaterialEffectParam(pointer);
  }

  public MaterialEffectParam() {
    // Allocates a fresh native object and passes true, so this wrapper owns the object and
    // registers a cleaner for it.
    this(MaterialEffectParamModuleJNI.new_MaterialEffectParam(), true);

    ChangeQuickRedirect changeQuickRedirect = this.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 231640).a) {
      return;
    }

  }

  private transient CustomCleanupWrapper cleanup;
}
