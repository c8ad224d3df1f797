/*
 * Holds one native V2V conversion request in a Java object and routes its freeing through a single
 * cleanup path. The constructor records the native address and, when it owns the record, registers
 * a CustomCleanupWrapper with a Cleaner. delete runs that wrapper early, and swigSetCMemOwn keeps
 * the wrapper's ownership flag in step. getCPtr and getObjPointer read the wrapper's pointer
 * first, so they report 0 once the record has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertGameplayVideoV2VReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public ConvertGameplayVideoV2VReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast gives the parent the base address, while swigCPtr keeps this record's own
    // address.
    super(ConvertGameplayVideoV2VModuleJNI.ConvertGameplayVideoV2VReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204235).a) {
      swigCPtr = cPtr;
      swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // The assignment inside the call stores the wrapper in cleanupWrapper, so delete and
        // swigSetCMemOwn reach the same object the Cleaner will run.
        ConvertGameplayVideoV2VModuleJNI.registerCleaner(this, (cleanupWrapper = new CustomCleanupWrapper(cPtr, swigCMemOwn)));
      }
      else {
        cleanupWrapper = null;
      }
    }
  }

  /**
   * Holds no reference to the outer request, so the Cleaner can still fire once the request
   * becomes unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    
    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204234).a) {
        long ptr = pointer;
        if (ptr != 0) {
          if (owned) {
            // Ownership is cleared before freeing, so a repeat run, such as an explicit delete
            // followed by the Cleaner, never frees the same address twice.
            owned = false;
            ConvertGameplayVideoV2VReqStruct.deleteNative(ptr);
          }
          pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 204233).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }

  /**
   * Example: after delete on an owned request the wrapper's pointer is 0, so this returns 0 even
   * while the Java object is still referenced.
   */
  public static long getCPtr(ConvertGameplayVideoV2VReqStruct jarg1) {
    return (jarg1 == null) ? 0 : ((jarg1.cleanupWrapper != null) ? jarg1.cleanupWrapper.pointer : jarg1.swigCPtr);
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204237).a) {
      ConvertGameplayVideoV2VModuleJNI.delete_ConvertGameplayVideoV2VReqStruct(cPtr);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 204243).a) {
      swigCMemOwn = cMemOwn;
      if (cleanupWrapper != null) {
        // Setting this to false before the object is collected means neither delete nor the
        // Cleaner will free the native record.
        cleanupWrapper.owned = cMemOwn;
      }
      super.swigSetCMemOwn(cMemOwn);
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 204240);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Unless a patch supplies a value through the result's h field, this returns the same address
    // as getCPtr.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204246).a) {
      // For a borrowed record only the stored address is zeroed and nothing is freed.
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
  }

  public ConvertGameplayVideoV2VReqStruct() {
    // Owns the freshly allocated record, so a cleanup wrapper is registered for it.
    this(ConvertGameplayVideoV2VModuleJNI.new_ConvertGameplayVideoV2VReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204247).a) {
    }
  }

}
