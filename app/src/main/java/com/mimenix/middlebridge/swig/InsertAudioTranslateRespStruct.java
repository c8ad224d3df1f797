/*
 * Wraps a native response structure that adds no accessors of its own beyond DraftRespStruct. The
 * constructor passes the upcast address to the base and, for owned memory, registers a
 * CustomCleanupWrapper with the cleaner. delete() runs that same wrapper early, so the struct is
 * freed only once, and then deletes the base.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InsertAudioTranslateRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient InsertAudioTranslateRespStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * If the hook handles the call, swigCPtr stays 0 and no cleaner is registered, so nothing in
     * this class frees the struct.
     */
    public InsertAudioTranslateRespStruct(long cPtr, boolean cMemoryOwn) {
        super(InsertAudioTranslateModuleJNI.InsertAudioTranslateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224659).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            // The wrapper is static and holds no reference to this object, which lets the host
            // become unreachable so the cleaner can run.
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            InsertAudioTranslateModuleJNI.registerCleaner(this, cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Safe to repeat: once swigCPtr is 0 the free is skipped, and only super.delete() runs again.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224660).a) {
            return;
        }
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

	private transient boolean swigCMemOwnDerived;

	/**
	 * Static so the wrapper can free the struct without an instance; each address must be passed
	 * only once.
	 */
	public static void deleteInner(long ptr) {
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateRespStruct.changeQuickRedirect;
		if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 224662).a) {
			return;
		}
		InsertAudioTranslateModuleJNI.delete_InsertAudioTranslateRespStruct(ptr);
	}

	private final static class CustomCleanupWrapper implements Runnable {

		public static ChangeQuickRedirect changeQuickRedirect;
		protected transient boolean swigCMemOwn;
		public transient long swigCPtr;

		public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
			ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
			if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 224656).a) {
				return;
			}
			this.swigCMemOwn = cMemoryOwn;
			this.swigCPtr = cPtr;
		}

		@Override
		public final void run() {
			ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
			if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 224657).a) {
			if (swigCPtr != 0) {
				if (swigCMemOwn) {
					swigCMemOwn = false;
					InsertAudioTranslateRespStruct.deleteInner(swigCPtr);
				}
				swigCPtr = 0;
			}
			}
		}

	}
  /**
   * Allocates a new native response struct and owns it.
   */
  public InsertAudioTranslateRespStruct() {
        this(InsertAudioTranslateModuleJNI.new_InsertAudioTranslateRespStruct(), true);
		ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224665).a) {
            return;
        }
    }

}
