/*
 * Wraps a native is-inited response struct in a Java object that owns or borrows its memory. An
 * owning instance builds a CustomCleanupWrapper around the raw pointer and registers it through
 * GetIsInitedModuleJNI.registerCleaner. The struct is then freed either by an explicit delete() or
 * after this object becomes unreachable, and the wrapper's zeroed pointer keeps the two paths from
 * freeing it twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetIsInitedRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetIsInitedRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetIsInitedModuleJNI.GetIsInitedRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217053).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper is a static nested class holding only the pointer and flag, not this object;
      // if it referenced this, the cleaner would keep the object reachable and never fire.
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetIsInitedModuleJNI.registerCleaner(this,cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217054).a) {
      return;
    }
    if (swigCPtr != 0) {
      // Borrowed instances (cMemoryOwn false) have no wrapper, so delete() only forgets the
      // pointer and leaves the native struct alone.
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(pointer, owned, this, quickRedirect, false, 217050).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217051).a) {
                return;
            }
            if (this.pointer != 0) {
                if (owned) {
                    owned = false;
                    deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

  /**
   * Static, so the nested wrapper can call it without a reference to any instance.
   */
  public static void deleteNative(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 217057).a) {
      return;
    }
    GetIsInitedModuleJNI.delete_GetIsInitedRespStruct(cPtr);
  }

  public GetIsInitedRespStruct() {
    this(GetIsInitedModuleJNI.new_GetIsInitedRespStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217060).a) {
    }
  }

}
