/*
 * Wraps a native GenerateAiTextTemplatePackage request object that Java either owns or borrows.
 * The constructor stores the pointer and gives ReqStruct the upcast base pointer. For owned
 * objects it registers a CustomCleanupWrapper with the module cleaner. delete(), swigSetCMemOwn
 * and getCPtr all read or update that wrapper alongside this object's own fields, so the flag and
 * pointer stay consistent whichever path frees the native memory first. getObjPointer exposes the
 * current address through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateAiTextTemplatePackageReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Deletes without any ownership check; ownership is decided by CustomCleanupWrapper.run()
     * before it calls here.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213415).a) {
            return;
        }
        GenerateAiTextTemplatePackageModuleJNI.delete_GenerateAiTextTemplatePackageReqStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213421).a) {
            return;
        }
        // After the first delete() the pointer is 0, so later calls skip freeing and only reach
        // super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // Frees through the cleaner's own runnable and zeroes its pointer, so the
                    // cleaner's later run finds 0 and does nothing.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 213418);
            if (proxy.a) {
                // A handled redirect supplies the pointer value in proxy.h instead.
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 213420).a) {
            return;
        }
        // The runnable's flag is updated as well, because run() checks its own flag, not this one.
        // Example: after swigSetCMemOwn(false), neither delete() nor the cleaner frees the object.
        this.swigCMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public GenerateAiTextTemplatePackageReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast base pointer, while swigCPtr keeps the original cPtr.
        super(GenerateAiTextTemplatePackageModuleJNI.GenerateAiTextTemplatePackageReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213412).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owning wrappers register a cleaner; with cMemoryOwn false, cleanupWrap stays null
        // and Java never frees the object.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            GenerateAiTextTemplatePackageModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    // Frees the native object once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        /**
         * Holds only a pointer copy and a flag, never the outer object, so registering it with the
         * cleaner does not keep that object alive.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213410).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213411).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            // Clearing the flag before deleteInner and zeroing the pointer afterwards makes any
            // second run, from delete() or the cleaner, a no-op.
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    GenerateAiTextTemplatePackageReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static long getCPtr(GenerateAiTextTemplatePackageReqStruct generateAiTextTemplatePackageReqStruct) {
        CustomCleanupWrapper customCleanupWrapper;
        // A null struct maps to the pointer 0.
        if (generateAiTextTemplatePackageReqStruct == null) {
            return 0;
        }
        // An owned wrapper reports the runnable's pointer, which becomes 0 once the object is
        // freed. A borrowed wrapper, with no runnable, reports its own swigCPtr.
        return (generateAiTextTemplatePackageReqStruct.cleanupWrap == null || (customCleanupWrapper = generateAiTextTemplatePackageReqStruct.cleanupWrap) == null) ? generateAiTextTemplatePackageReqStruct.swigCPtr : customCleanupWrapper.swigCPtr;
    }

    public GenerateAiTextTemplatePackageReqStruct() {
        // New native objects are always owned, so they always get a cleaner.
        this(GenerateAiTextTemplatePackageModuleJNI.new_GenerateAiTextTemplatePackageReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213424).a) {
        }
    }
}
