/*
 * Wraps the native response object for the same operation and manages only its lifetime, with no
 * property accessors. A freshly allocated or adopted pointer is stored here, while DraftRespStruct
 * holds an upcast pointer, and owned pointers get a CustomCleanupWrapper registered with the
 * cleaner. delete() and the cleaner both go through that wrapper, whose ownership flag lets the
 * native object be freed once, and delete() then releases the superclass handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTranscriptEditWordsSyncSubtitleRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived-object pointer, kept apart from the upcast pointer the superclass stores. It is 0
     * after delete().
     */
    private transient long swigCPtr;
    /**
     * True while this class must free the native object. delete() clears it after running the
     * wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    // Deletes the native object once, if it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Pointer and flag are copied in because this static nested class keeps no link to the
         * response, so the response can still become unreachable and trigger the cleaner.
         */
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 187214).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 187215).a) {
                return;
            }
            // The flag is cleared before deleteInner and the pointer is zeroed after it, so a
            // second run, whether from delete() or the cleaner, finds 0 and does nothing.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AddTranscriptEditWordsSyncSubtitleRespStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Deletes the native response object. In this class only the cleanup wrapper calls it.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 187220).a) {
            return;
        }
        AddTranscriptEditWordsSyncSubtitleModuleJNI.delete_AddTranscriptEditWordsSyncSubtitleRespStruct(cPtr);
    }

    public AddTranscriptEditWordsSyncSubtitleRespStruct() {
        // Allocates a new native response and owns it, so a cleaner is registered.
        this(AddTranscriptEditWordsSyncSubtitleModuleJNI.new_AddTranscriptEditWordsSyncSubtitleRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 187223).a) {
        }
    }

    public AddTranscriptEditWordsSyncSubtitleRespStruct(long cPtr, boolean cMemoryOwn) {
        // Borrowed pointers (cMemoryOwn false) get no wrapper, so this class never frees them.
        super(AddTranscriptEditWordsSyncSubtitleModuleJNI.AddTranscriptEditWordsSyncSubtitleRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 187217).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            AddTranscriptEditWordsSyncSubtitleModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 187218).a) {
            return;
        }
        // Frees an owned object through the wrapper immediately, then zeroes swigCPtr and lets the
        // superclass release its own handle. A repeated call finds swigCPtr at 0 and goes straight
        // to super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }
}
