/*
 * Wraps a native deep-copy request struct for Java on top of ReqStruct, keeping its own pointer
 * and ownership flag while the base class receives the upcast pointer. When constructed owning, a
 * static nested CustomCleanupWrapper is registered with sun.misc.Cleaner through
 * DraftDeepCopyModuleJNI.registerCleaner, so the native struct is freed by an explicit delete or
 * once this object becomes unreachable. swigSetCMemOwn and delete update this class's state and
 * then call the same method on the base.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class DraftDeepCopyReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Pointer to the derived native struct, distinct from the upcast pointer held by ReqStruct.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient DraftDeepCopyReqStruct.CustomCleanupWrapper cleanupWrap;

  /**
   * super(...) runs first, so the base gets the upcast pointer with the same ownership flag before
   * this class stores the original pointer.
   */
  public DraftDeepCopyReqStruct(long cPtr, boolean cMemoryOwn) {
        super(DraftDeepCopyModuleJNI.DraftDeepCopyReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = DraftDeepCopyReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208539).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new DraftDeepCopyReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The wrapper holds no reference to this, which lets the Cleaner fire once this
                // object becomes unreachable.
                DraftDeepCopyModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

  /**
   * Null gives 0; an owned object reports the wrapper's copy, which run zeroes, so after delete
   * this returns 0.
   */
  public static long getCPtr(DraftDeepCopyReqStruct obj) {
        long ptr;
      if (obj == null) {
            ptr= 0L;
        } else {
          DraftDeepCopyReqStruct.CustomCleanupWrapper wrapPointer = obj.cleanupWrap;
          long swigCPtr;
          if (wrapPointer != null) {
                swigCPtr = wrapPointer.swigCPtr;
            } else {
                swigCPtr = obj.swigCPtr;
            }

            ptr= swigCPtr;
        }


        return ptr;
    }

  /**
   * Frees the native struct at cPtr; the zero and ownership checks live in
   * CustomCleanupWrapper.run.
   */
  public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = DraftDeepCopyReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 208545).a) {
            return;
        }

      DraftDeepCopyModuleJNI.delete_DraftDeepCopyReqStruct(cPtr);
    }

  /**
   * Updates its own flag and the wrapper's, then forwards the new flag to ReqStruct so both levels
   * agree.
   */
  public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = DraftDeepCopyReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 208538).a) {
            this.swigCMemOwn = own;
          DraftDeepCopyReqStruct.CustomCleanupWrapper wrapPointer = this.cleanupWrap;
          if (wrapPointer != null) {
                wrapPointer.owned = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

  /**
   * super.delete() is called even when swigCPtr is already 0, so repeated calls still reach the
   * base; here the native struct is freed only through the wrapper while owned.
   */
  public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = DraftDeepCopyReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208543).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

  /**
   * Reports this class's pointer, not the upcast one held by the base.
   */
  public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = DraftDeepCopyReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208546);
          if (proxy.a) {
                return proxy.h;
            }
        }

        return getCPtr(this);
    }

  /**
   * Allocates a fresh native request and adopts it with ownership.
   */
  public DraftDeepCopyReqStruct() {
        this(DraftDeepCopyModuleJNI.new_DraftDeepCopyReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = DraftDeepCopyReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208547).a) {

        }
    }

  private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long swigCPtr;

    /**
     * Deletes only while owned and nonzero, then zeroes its copy; a second run, from delete or the
     * Cleaner, returns without freeing again.
     */
    public final void run() {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208537).a) {
              if (this.swigCPtr != 0L) {
                  if (this.owned) {
                      this.owned = false;
                      DraftDeepCopyReqStruct.deleteInner(this.swigCPtr);
                  }

                  this.swigCPtr = 0L;
              }

          }
      }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208536).a) {
              this.owned = cMemoryOwn;
              this.swigCPtr = cPtr;
          }

      }
  }
}
