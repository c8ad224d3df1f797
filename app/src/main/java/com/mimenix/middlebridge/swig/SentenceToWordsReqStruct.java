/*
 * Java wrapper for a native sentence-to-words request struct. It keeps its own raw pointer next to
 * the upcast pointer held by ReqStruct. When constructed as owner, it registers a
 * CustomCleanupWrapper with a Cleaner so the native struct is freed either by an explicit delete()
 * or after garbage collection. Both paths go through the same wrapper, whose zeroed pointer
 * ensures at most one native delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SentenceToWordsReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw pointer to the derived struct, not the upcast one given to the superclass. It is zeroed
     * by delete().
     */
    private transient long nativePointer;
    /**
     * True only while this wrapper is responsible for freeing the native struct.
     */
    private transient boolean swigCMemOwn;
    /**
     * Non-null only when constructed with ownership. The same object is registered with the
     * Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public SentenceToWordsReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so a Cleaner is registered.
        this(SentenceToWordsModuleJNI.new_SentenceToWordsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252740).a) {
        }
    }

    /**
     * Kept as a separate static class with no reference to the outer wrapper, so registering it
     * with the Cleaner does not keep the wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Zeroing pointer after the first run makes later calls no-ops. For example, delete()
            // runs this with pointer p, frees p and sets pointer to 0; when the Cleaner fires
            // later, pointer is 0 and nothing happens.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252733).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    SentenceToWordsReqStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252732).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // A redirect that reports the call as handled supplies the pointer in dispatch.h
            // instead of the local lookup.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 252739);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252736).a) {
            // Ownership is checked before freeing: a borrowed pointer is just zeroed and never
            // deleted here. The superclass delete() always runs afterwards, including when the
            // pointer was already 0.
            long pointer = this.nativePointer;
            if (pointer != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 252738).a) {
            SentenceToWordsModuleJNI.delete_SentenceToWordsReqStruct(cPtr);
        }
    }

    public static long getCPointer(SentenceToWordsReqStruct sentenceToWordsReqStruct) {
        if (sentenceToWordsReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = sentenceToWordsReqStruct.cleanupWrapper;
        // Once the wrapper has run, its pointer is 0, so this returns 0 even if nativePointer is
        // still set. Without a wrapper, nativePointer is returned directly. A null argument gives
        // 0.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : sentenceToWordsReqStruct.nativePointer;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 252734).a) {
            this.swigCMemOwn = own;
            // Updating the wrapper's flag too means that disowning (own false) stops a later
            // Cleaner run from freeing memory now owned elsewhere.
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public SentenceToWordsReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast base pointer, while this class keeps cPtr for its own
        // calls and deletion.
        super(SentenceToWordsModuleJNI.SentenceToWordsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252735).a) {
            this.nativePointer = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owned pointers get a cleanup wrapper and Cleaner. For a borrowed pointer
            // (cMemoryOwn false), cleanupWrapper stays null and nothing is freed by this object.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                SentenceToWordsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
