/*
 * Wraps the native response struct for replacing an overdub sentence, using the same ownership
 * scheme as the request. The constructor passes an upcast address to DraftRespStruct and keeps the
 * raw one. When it owns the memory, it registers a CustomCleanupWrapper that frees the struct once
 * this object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceOverdubSentenceRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246002).a) {
      return;
    }
    ReplaceOverdubSentenceModuleJNI.delete_ReplaceOverdubSentenceRespStruct(cPtr);
  }

  /**
   * Creates a fresh native struct and takes ownership of it, so a cleaner is registered.
   */
  public ReplaceOverdubSentenceRespStruct() {
    this(ReplaceOverdubSentenceModuleJNI.new_ReplaceOverdubSentenceRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246011).a) {
    }
  }

  @Override
  public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246010).a) {
            return;
        }
        // delete() frees through the wrapper, which zeroes its own address, so the cleaner later
        // finds 0 and frees nothing. A second delete() only reaches super.delete().
        if (swigCPtr != 0) {
            if (swigCMemOwnDerived) {
                if(cleanupWrap != null)
                    cleanupWrap.run();
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0;
        }
        super.delete();
    }

  public ReplaceOverdubSentenceRespStruct(long cPtr, boolean own) {
    super(ReplaceOverdubSentenceModuleJNI.ReplaceOverdubSentenceRespStruct_SWIGSmartPtrUpcast(cPtr), own);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 245997).a) {
        return;
    }
    swigCMemOwnDerived = own;
    swigCPtr = cPtr;
    // Without ownership no cleaner is registered and cleanupWrap stays null, so neither delete()
    // nor garbage collection frees the native struct from this class.
    if (own) {
        cleanupWrap = new CustomCleanupWrapper(cPtr, own);
        ReplaceOverdubSentenceModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
        cleanupWrap = null;
    }
  }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean cMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 245995).a) {
                return;
            }
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245996).a) {
                return;
            }
            if (this.cPtr != 0) {
                // Clearing cMemOwn before the native delete keeps a repeated run() from freeing
                // the same address twice.
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    ReplaceOverdubSentenceRespStruct.deleteInner(this.cPtr);
                }
                this.cPtr = 0;
            }
        }
    }
    private transient CustomCleanupWrapper cleanupWrap;

}
