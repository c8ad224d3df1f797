/*
 * Holds the address of a native publisher-fetcher object and lets Java install or read back the
 * callback objects it stores, each setter and getter forwarding this object's address to
 * TemplateModuleJNI. Ownership is split between the instance and its CustomCleanupWrapper: for an
 * owning instance the wrapper keeps its own copy of the address and flag, is registered through
 * TemplateModuleJNI.setupCleanup, and is the path through which delete() frees the object via
 * deleteInner. create() is the entry point for a fresh owned object. The constructors and most
 * methods first let a non-null changeQuickRedirect take over the call through PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ITemplatePublisherFetcher {
    /**
     * Static hook shared by all instances; while it is null each method runs its own body,
     * otherwise PatchProxy is called first and, when the returned result's a field is true, the
     * method returns or stops without doing its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when the instance was built as owner; it then holds the copy of the address that
     * getCPtr prefers and performs the actual free.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * True while this instance is responsible for freeing the native object; swigSetCMemOwn
     * mirrors any change into cleanupWrap.
     */
    private transient boolean swigCMemOwn;
    /**
     * Native address of the wrapped object; 0 means none, or already released by delete().
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public ITemplatePublisherFetcher(long cPtr, boolean cMemOwn) {
        // If a patch handles construction, none of this runs and the fields keep their defaults of
        // 0, false and null.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 223226).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
            // Only an owning instance gets a cleanup wrapper; with cMemOwn false, neither delete()
            // nor a wrapper will free the address.
            if (cMemOwn) {
                // The wrapper copies the address and flag instead of referring back to this
                // instance; as a static nested class it holds no hidden reference to it.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                TemplateModuleJNI.setupCleanup(this, customCleanupWrapper);
                // Returning here skips the null assignment below, which applies to non-owning
                // instances only.
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Runnable that frees the native object using its own copy of the address and ownership flag;
     * delete() invokes it directly, and it is also the object handed to
     * TemplateModuleJNI.setupCleanup.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Read by getCPtr in preference to the outer field, so run must zero it once the object is
         * freed.
         */
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            // Copies the owner's values; skipped entirely when a patch handles construction.
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 223208).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223209).a) {
                long cPtr = this.swigCPtr;
                // An address of 0 means the object is gone or never existed, so a repeated run
                // does nothing.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is cleared before freeing, so a later run that still sees the
                        // old address cannot call deleteInner a second time for it.
                        this.swigCMemOwn = false;
                        ITemplatePublisherFetcher.deleteInner(cPtr);
                    }
                    // The address is zeroed even when the wrapper does not own it. Example: an
                    // owning wrapper with address A runs, frees A and stores 0; a second run sees
                    // 0 and returns at once.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Releases the native object from Java; synchronized, so two delete() calls on one instance
     * cannot both pass the nonzero check. Freeing goes through cleanupWrap.run rather than
     * deleteInner directly, which also zeroes the wrapper's copy that getCPtr reads.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223233).a) {
            if (this.swigCPtr != 0) {
                // A non-owning instance only forgets its address here; the native object is left
                // alone.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // From now on the setters and getters pass 0 as this object's address to
                // TemplateModuleJNI.
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Returns the address to hand to native code: 0 for null, otherwise the wrapper's copy when a
     * wrapper exists, else the instance's own field. Example: after delete() on an owning
     * instance, run has zeroed the wrapper's copy, so this returns 0.
     */
    public static long getCPtr(ITemplatePublisherFetcher iTemplatePublisherFetcher) {
        long cPtr;
        if (iTemplatePublisherFetcher == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = iTemplatePublisherFetcher.cleanupWrap;
            if (customCleanupWrapper != null) {
                return customCleanupWrapper.swigCPtr;
            }
            return iTemplatePublisherFetcher.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Changes who frees the native object and copies the flag into the wrapper, so its run agrees
     * with delete(). Passing false on an owning instance makes both delete() and the wrapper skip
     * deleteInner.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemOwn;
        }
    }

    /**
     * Frees the native object at the given address without any checks; the wrapper's run only
     * calls it with a nonzero address it owns.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223212).a) {
            TemplateModuleJNI.delete_ITemplatePublisherFetcher(cPtr);
        }
    }

    /**
     * Reads the address through getCPtr, so it sees the wrapper's copy, and passes false as the
     * new handle's ownership argument; the handle holds a plain address that stays unchanged after
     * delete().
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223228);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    /**
     * Same value as getCPtr(this) as a plain long; when a patch handles the call, the result's h
     * field is returned instead.
     */
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223231);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Extracts the callback's address with its type's getCPtr and passes it together with this
     * instance's raw swigCPtr and the instance itself; after delete() the native call receives
     * address 0.
     */
    public void SetPreAction(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_std__shared_ptrT_lvve__ResultCompletionT_bool_t_t_const_RF_t preAction) {
        if (changeQuickRedirect == null || !PatchProxy.a(preAction, this, changeQuickRedirect, false, 223215).a) {
            TemplateModuleJNI.ITemplatePublisherFetcher_SetPreAction(this.swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_std__shared_ptrT_lvve__ResultCompletionT_bool_t_t_const_RF_t.getCPtr(preAction));
        }
    }

    /**
     * Each call builds a fresh handle around the address the native call returns, with false as
     * its ownership argument, so Java identity of two results says nothing about the native
     * callback.
     */
    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_std__shared_ptrT_lvve__ResultCompletionT_bool_t_t_const_RF_t GetPreAction() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223236);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_std__shared_ptrT_lvve__ResultCompletionT_bool_t_t_const_RF_t) dispatch.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_std__shared_ptrT_lvve__ResultCompletionT_bool_t_t_const_RF_t(TemplateModuleJNI.ITemplatePublisherFetcher_GetPreAction(this.swigCPtr, this), false);
    }

    /**
     * Same forwarding path as SetPreAction, for the clip minimum-duration fetcher; a patch that
     * handles the call leaves the native side untouched.
     */
    public void SetClipVideoMinDurationFetcher(SWIGTYPE_p_std__functionT_unsigned_long_long_fF_t fetcher) {
        if (changeQuickRedirect == null || !PatchProxy.a(fetcher, this, changeQuickRedirect, false, 223224).a) {
            TemplateModuleJNI.ITemplatePublisherFetcher_SetClipVideoMinDurationFetcher(this.swigCPtr, this, SWIGTYPE_p_std__functionT_unsigned_long_long_fF_t.getCPtr(fetcher));
        }
    }

    /**
     * Returns a new non-owning handle on each call; compare results through their addresses rather
     * than with ==.
     */
    public SWIGTYPE_p_std__functionT_unsigned_long_long_fF_t GetClipVideoMinDurationFetcher() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223222);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_unsigned_long_long_fF_t) dispatch.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_unsigned_long_long_fF_t(TemplateModuleJNI.ITemplatePublisherFetcher_GetClipVideoMinDurationFetcher(this.swigCPtr, this), false);
    }

    /**
     * Only the extracted address reaches native code; this class keeps no reference to the Java
     * argument object.
     */
    public void setCopyResourceInvoker(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__vectorT_lvve__CopyResourceInfo_t_t_t_const_RF_t invoker) {
        if (changeQuickRedirect == null || !PatchProxy.a(invoker, this, changeQuickRedirect, false, 223213).a) {
            TemplateModuleJNI.ITemplatePublisherFetcher_setCopyResourceInvoker(this.swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__vectorT_lvve__CopyResourceInfo_t_t_t_const_RF_t.getCPtr(invoker));
        }
    }

    /**
     * A patched call returns the result's b field cast to the handle type; otherwise a handle is
     * built with false ownership.
     */
    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__vectorT_lvve__CopyResourceInfo_t_t_t_const_RF_t getCopyResourceInvoker() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223223);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__vectorT_lvve__CopyResourceInfo_t_t_t_const_RF_t) dispatch.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__vectorT_lvve__CopyResourceInfo_t_t_t_const_RF_t(TemplateModuleJNI.ITemplatePublisherFetcher_getCopyResourceInvoker(this.swigCPtr, this), false);
    }

    /**
     * Installs the cover-generation invoker through the same path of address extraction and native
     * forwarding.
     */
    public void setGenerateCoverInvoker(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t invoker) {
        if (changeQuickRedirect == null || !PatchProxy.a(invoker, this, changeQuickRedirect, false, 223217).a) {
            TemplateModuleJNI.ITemplatePublisherFetcher_setGenerateCoverInvoker(this.swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t.getCPtr(invoker));
        }
    }

    /**
     * Reads the cover-generation invoker back as a new handle built with false ownership.
     */
    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t getGenerateCoverInvoker() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223232);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t) dispatch.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t(TemplateModuleJNI.ITemplatePublisherFetcher_getGenerateCoverInvoker(this.swigCPtr, this), false);
    }

    /**
     * Forwards the lower-version updater's address; the call uses swigCPtr directly, not getCPtr.
     */
    public void setLowerVersionUpdater(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_const_t_t_const_RF_t updater) {
        if (changeQuickRedirect == null || !PatchProxy.a(updater, this, changeQuickRedirect, false, 223235).a) {
            TemplateModuleJNI.ITemplatePublisherFetcher_setLowerVersionUpdater(this.swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_const_t_t_const_RF_t.getCPtr(updater));
        }
    }

    /**
     * Non-owning handle around whatever updater address the native object returns.
     */
    public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_const_t_t_const_RF_t getLowerVersionUpdater() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223210);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_const_t_t_const_RF_t) dispatch.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_const_t_t_const_RF_t(TemplateModuleJNI.ITemplatePublisherFetcher_getLowerVersionUpdater(this.swigCPtr, this), false);
    }

    /**
     * Installs the music-match invoker through the same forwarding path.
     */
    public void setSmartMusicMatchInvoker(SWIGTYPE_p_std__functionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_const_fstd__shared_ptrT_lvve__Draft_t_const_RF_t invoker) {
        if (changeQuickRedirect == null || !PatchProxy.a(invoker, this, changeQuickRedirect, false, 223211).a) {
            TemplateModuleJNI.ITemplatePublisherFetcher_setSmartMusicMatchInvoker(this.swigCPtr, this, SWIGTYPE_p_std__functionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_const_fstd__shared_ptrT_lvve__Draft_t_const_RF_t.getCPtr(invoker));
        }
    }

    /**
     * New non-owning handle on each call, or the patch result's b field when a patch handles it.
     */
    public SWIGTYPE_p_std__functionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_const_fstd__shared_ptrT_lvve__Draft_t_const_RF_t getSmartMusicMatchInvoker() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223229);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_const_fstd__shared_ptrT_lvve__Draft_t_const_RF_t) dispatch.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_const_fstd__shared_ptrT_lvve__Draft_t_const_RF_t(TemplateModuleJNI.ITemplatePublisherFetcher_getSmartMusicMatchInvoker(this.swigCPtr, this), false);
    }

    /**
     * Its handle type is the same one taken by setEncodeAudioConfigFetcher, so either setter
     * accepts the same kind of handle.
     */
    public void setPlayerConfigFetcher(SWIGTYPE_p_std__functionT_void_pfF_t fetcher) {
        if (changeQuickRedirect == null || !PatchProxy.a(fetcher, this, changeQuickRedirect, false, 223218).a) {
            TemplateModuleJNI.ITemplatePublisherFetcher_setPlayerConfigFetcher(this.swigCPtr, this, SWIGTYPE_p_std__functionT_void_pfF_t.getCPtr(fetcher));
        }
    }

    /**
     * Returns the player-config fetcher as a non-owning handle.
     */
    public SWIGTYPE_p_std__functionT_void_pfF_t getPlayerConfigFetcher() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223219);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_void_pfF_t) dispatch.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_void_pfF_t(TemplateModuleJNI.ITemplatePublisherFetcher_getPlayerConfigFetcher(this.swigCPtr, this), false);
    }

    /**
     * Forwards the clip-config fetcher's address to the native object.
     */
    public void setClipVideoConfigFetcher(SWIGTYPE_p_std__functionT_void_pfint_intF_t fetcher) {
        if (changeQuickRedirect == null || !PatchProxy.a(fetcher, this, changeQuickRedirect, false, 223225).a) {
            TemplateModuleJNI.ITemplatePublisherFetcher_setClipVideoConfigFetcher(this.swigCPtr, this, SWIGTYPE_p_std__functionT_void_pfint_intF_t.getCPtr(fetcher));
        }
    }

    /**
     * Returns the clip-config fetcher as a non-owning handle.
     */
    public SWIGTYPE_p_std__functionT_void_pfint_intF_t getClipVideoConfigFetcher() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223220);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_void_pfint_intF_t) dispatch.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_void_pfint_intF_t(TemplateModuleJNI.ITemplatePublisherFetcher_getClipVideoConfigFetcher(this.swigCPtr, this), false);
    }

    /**
     * Shares its parameter type with setPlayerConfigFetcher but stores into a separate native
     * setter.
     */
    public void setEncodeAudioConfigFetcher(SWIGTYPE_p_std__functionT_void_pfF_t fetcher) {
        if (changeQuickRedirect == null || !PatchProxy.a(fetcher, this, changeQuickRedirect, false, 223216).a) {
            TemplateModuleJNI.ITemplatePublisherFetcher_setEncodeAudioConfigFetcher(this.swigCPtr, this, SWIGTYPE_p_std__functionT_void_pfF_t.getCPtr(fetcher));
        }
    }

    /**
     * Returns the audio-encode fetcher as a non-owning handle of the shared type.
     */
    public SWIGTYPE_p_std__functionT_void_pfF_t getEncodeAudioConfigFetcher() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223227);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_void_pfF_t) dispatch.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_void_pfF_t(TemplateModuleJNI.ITemplatePublisherFetcher_getEncodeAudioConfigFetcher(this.swigCPtr, this), false);
    }

    /**
     * Installs the zip-generation invoker; a patch that handles the call skips the native call
     * entirely.
     */
    public void SetGenerateZipInvoker(SWIGTYPE_p_std__functionT_void_fstd__tupleT_std__string_std__string_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_t_t_const_RF_t invoker) {
        if (changeQuickRedirect == null || !PatchProxy.a(invoker, this, changeQuickRedirect, false, 223230).a) {
            TemplateModuleJNI.ITemplatePublisherFetcher_SetGenerateZipInvoker(this.swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__tupleT_std__string_std__string_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_t_t_const_RF_t.getCPtr(invoker));
        }
    }

    /**
     * Returns the zip-generation invoker as a non-owning handle.
     */
    public SWIGTYPE_p_std__functionT_void_fstd__tupleT_std__string_std__string_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_t_t_const_RF_t GetGenerateZipInvoker() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223237);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_void_fstd__tupleT_std__string_std__string_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_t_t_const_RF_t) dispatch.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_void_fstd__tupleT_std__string_std__string_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_t_t_const_RF_t(TemplateModuleJNI.ITemplatePublisherFetcher_GetGenerateZipInvoker(this.swigCPtr, this), false);
    }

    /**
     * Forwards the image-scale fetcher's address to the native object.
     */
    public void setImageScaleFetcher(SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t fetcher) {
        if (changeQuickRedirect == null || !PatchProxy.a(fetcher, this, changeQuickRedirect, false, 223234).a) {
            TemplateModuleJNI.ITemplatePublisherFetcher_setImageScaleFetcher(this.swigCPtr, this, SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t.getCPtr(fetcher));
        }
    }

    /**
     * Returns the image-scale fetcher as a non-owning handle, or the patch result's b field.
     */
    public SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t getImageScaleFetcher() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223214);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t) dispatch.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t(TemplateModuleJNI.ITemplatePublisherFetcher_getImageScaleFetcher(this.swigCPtr, this), false);
    }

    /**
     * Factory for an owning instance; when a patch handles the call, its b field is returned in
     * place of a new object.
     */
    public static ITemplatePublisherFetcher create() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(null, changeQuickRedirect, true, 223221);
            if (dispatch.a) {
                return (ITemplatePublisherFetcher) dispatch.b;
            }
        }
        long cPtr = TemplateModuleJNI.ITemplatePublisherFetcher_create();
        // A 0 address from native creation yields null rather than a wrapper, so callers must
        // check for null.
        if (cPtr == 0) {
            return null;
        }
        // Ownership true makes the constructor create and register the cleanup wrapper.
        return new ITemplatePublisherFetcher(cPtr, true);
    }
}
