/*
 * Wraps a native template consumer held as a raw pointer and passes each setter and the JSON-parse
 * call to TemplateModuleJNI, along with that pointer and each argument's pointer. Instances come
 * from createSharedPtr or from the two-argument constructor. When the wrapper owns the native
 * memory, one CustomCleanupWrapper is registered as a cleaner and is also run by delete(), so the
 * native deleteInner fires once at most. Every method first lets an installed patch redirect
 * handle the call and return early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateConsumer {
    /**
     * Patch hook; while it is null, every method in this class runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this wrapper is responsible for freeing the native object; delete() clears it
     * before running the shared cleaner.
     */
    private transient boolean swigCMemOwn;
    /**
     * Null when the wrapper does not own the native memory; otherwise it is the same Runnable
     * registered with the cleaner, so delete() and garbage collection share one release path.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Address of the native object; delete() sets it to zero.
     */
    private transient long swigCPtr;

    public void setLowerVersionUpdater(ILowerVersionUpdater iLowerVersionUpdater) {
        if (changeQuickRedirect != null && PatchProxy.a(iLowerVersionUpdater, this, changeQuickRedirect, false, 263760).a) {
            return;
        }
        // Each native setter receives this wrapper's pointer and itself, then the argument's
        // pointer and the argument object, in that order.
        TemplateModuleJNI.TemplateConsumer_setLowerVersionUpdater(this.swigCPtr, this, ILowerVersionUpdater.getCPtr(iLowerVersionUpdater), iLowerVersionUpdater);
    }

    public void setMigrationConfigInject(MigrationConfigInject migrationConfigInject) {
        if (changeQuickRedirect != null && PatchProxy.a(migrationConfigInject, this, changeQuickRedirect, false, 263776).a) {
            return;
        }
        // The pointer here comes from MigrationConfigInject.getNativePointer rather than a getCPtr
        // method.
        TemplateModuleJNI.TemplateConsumer_setMigrationConfigInject(this.swigCPtr, this, MigrationConfigInject.getNativePointer(migrationConfigInject), migrationConfigInject);
    }

    public void setTemplateJsonFetcher(String str, ITemplateZipFetcher iTemplateZipFetcher) {
        if (changeQuickRedirect != null && PatchProxy.a(str, iTemplateZipFetcher, this, changeQuickRedirect, false, 263758).a) {
            return;
        }
        TemplateModuleJNI.TemplateConsumer_setTemplateJsonFetcher(this.swigCPtr, this, str, ITemplateZipFetcher.getCPtr(iTemplateZipFetcher), iTemplateZipFetcher);
    }

    /**
     * Unlike the other setters, only the callback's native pointer is sent, not a Java object.
     */
    public void setResourcesDownloadAsyncCallback(SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t callback) {
        if (changeQuickRedirect != null && PatchProxy.a(callback, this, changeQuickRedirect, false, 263774).a) {
            return;
        }
        TemplateModuleJNI.TemplateConsumer_setResourcesDownloadAsyncCallback(this.swigCPtr, this, SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t.getCPtr(callback));
    }

    /**
     * A zero pointer makes repeat calls do nothing, and synchronized serialises concurrent calls.
     * When owned, the flag is cleared and then the shared cleaner runs; the cleaner's own flag
     * means deleteInner fires once even if the garbage-collection cleaner runs it again later. The
     * pointer is zeroed whether or not this wrapper owned the memory.
     */
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263778).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Frees the native object at cPtr; in this class it is reached only through
     * CustomCleanupWrapper.run.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263752).a) {
            return;
        }
        TemplateModuleJNI.delete_TemplateConsumer(cPtr);
    }

    public void setCryptoKeyStore(CryptoKeyStore cryptoKeyStore) {
        if (changeQuickRedirect != null && PatchProxy.a(cryptoKeyStore, this, changeQuickRedirect, false, 263753).a) {
            return;
        }
        TemplateModuleJNI.TemplateConsumer_SetCryptoKeyStore(this.swigCPtr, this, CryptoKeyStore.getCPtr(cryptoKeyStore), cryptoKeyStore);
    }

    public void setResourceFetcher(DraftCrossResourceFetcher draftCrossResourceFetcher) {
        if (changeQuickRedirect != null && PatchProxy.a(draftCrossResourceFetcher, this, changeQuickRedirect, false, 263756).a) {
            return;
        }
        TemplateModuleJNI.TemplateConsumer_SetResourceFetcher(this.swigCPtr, this, DraftCrossResourceFetcher.getCPtr(draftCrossResourceFetcher), draftCrossResourceFetcher);
    }

    public void setAVFilePathFetcher(IAVFilePathFetcher iAVFilePathFetcher) {
        if (changeQuickRedirect != null && PatchProxy.a(iAVFilePathFetcher, this, changeQuickRedirect, false, 263781).a) {
            return;
        }
        TemplateModuleJNI.TemplateConsumer_setAVFilePathFetcher(this.swigCPtr, this, IAVFilePathFetcher.getCPtr(iAVFilePathFetcher), iAVFilePathFetcher);
    }

    /**
     * With cMemoryOwn true, a cleaner is registered, so the native object is freed once this
     * wrapper becomes unreachable even if delete() is never called. With false, cleanupWrap stays
     * null and nothing here frees the memory.
     */
    public TemplateConsumer(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263767).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            TemplateModuleJNI.setupCleanup(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public DraftCrossResultLong startJsonParseOnly(SWIGTYPE_p_std__functionT_void_ffloatF_t progressCallback, SWIGTYPE_p_std__functionT_void_flvve__DraftCrossStageF_t stageCallback) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(progressCallback, stageCallback, this, changeQuickRedirect, false, 263748);
            if (result.a) {
                return (DraftCrossResultLong) result.b;
            }
        }
        // The returned pointer is wrapped with ownership true, so the DraftCrossResultLong frees
        // its native result itself.
        return new DraftCrossResultLong(TemplateModuleJNI.TemplateConsumer_StartJsonParseOnly(this.swigCPtr, this, SWIGTYPE_p_std__functionT_void_ffloatF_t.getCPtr(progressCallback), SWIGTYPE_p_std__functionT_void_flvve__DraftCrossStageF_t.getCPtr(stageCallback)), true);
    }

    /**
     * Builds a native consumer from the three strings and the flag. A zero pointer becomes null,
     * so callers must check for null; any other pointer is wrapped as owned and registered with
     * the cleaner.
     */
    public static TemplateConsumer createSharedPtr(String s1, String s2, String s3, boolean flag) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(s1, s2, s3, flag, null, changeQuickRedirect, true, 263755);
            if (result.a) {
                return (TemplateConsumer) result.b;
            }
        }
        long cPtr = TemplateModuleJNI.TemplateConsumer_createSharedPtr__SWIG_2(s1, s2, s3, flag);
        if (cPtr == 0) {
            return null;
        }
        return new TemplateConsumer(cPtr, true);
    }

    // Releases the native object at most once, either from delete() or from the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263745).a) {
                return;
            }
            // The pointer is copied into a local first; zeroing swigCPtr afterwards turns a second
            // run, from delete() or from the cleaner, into a no-op.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TemplateConsumer.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263744).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
