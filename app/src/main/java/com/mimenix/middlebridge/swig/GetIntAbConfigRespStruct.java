/*
 * Wraps a native response struct, allocated and freed through GetIntAbConfigModuleJNI, in a Java
 * object that either owns or borrows that memory. An owning instance keeps a CustomCleanupWrapper
 * holding the raw pointer and passes it to createCleaner. delete() runs that same wrapper, whose
 * run() zeroes its pointer, so the native struct is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetIntAbConfigRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetIntAbConfigRespStruct(long cPtr, boolean cMemoryOwn) {
    // The parent receives the pointer returned by the upcast call, while this class keeps the
    // original cPtr for its own free.
    super(GetIntAbConfigModuleJNI.GetIntAbConfigRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // If a redirect is installed and claims the call, the fields below stay at their defaults:
    // pointer 0 and not owned.
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217026).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetIntAbConfigModuleJNI.createCleaner(this,cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217029).a) {
      return;
    }
    // A second delete() finds swigCPtr already 0 and skips the native free, but super.delete()
    // still runs each time.
    if (swigCPtr != 0) {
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
            if (quickRedirect != null && PatchProxy.a(pointer, owned, this, quickRedirect, false, 217023).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217024).a) {
                return;
            }
            // Example: after delete() has run this, pointer is 0, so a later run from the cleaner
            // does nothing.
            if (this.pointer != 0) {
                if (owned) {
                    owned = false;
                    deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

  public static void deleteNative(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 217031).a) {
      return;
    }
    GetIntAbConfigModuleJNI.delete_GetIntAbConfigRespStruct(cPtr);
  }

  public GetIntAbConfigRespStruct() {
    this(GetIntAbConfigModuleJNI.new_GetIntAbConfigRespStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217034).a) {
    }
  }

}
