/*
 * Wraps a native request object that carries a paragraph id, a word id and texts, and exposes them
 * as string properties that read and write through JNI calls on the native pointer. Construction
 * either allocates a new native object or adopts an existing pointer. When the wrapper owns the
 * memory, it builds a CustomCleanupWrapper and registers it, so the native object is freed either
 * by an explicit delete() or once this wrapper becomes unreachable. The superclass holds an upcast
 * pointer of its own, so ownership changes and deletion are passed on to it after this class
 * updates its own state.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTranscriptEditWordsSyncSubtitleReqStruct extends DraftReqStruct {
    /**
     * Static hook tested on entry to every method here except getCPtr. While it is null, each
     * method always runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to the derived native object exactly as passed to the constructor, not the upcast
     * pointer given to the superclass. delete() sets it to 0.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;


    /**
     * Whether this class must free the native object. delete() runs the cleanup wrapper only while
     * this is true and then clears it, so a second delete() skips that step.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Created only for owned pointers and registered with the cleaner. It stays null for borrowed
     * pointers, in which case this class never frees the native object.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Deletes the native object once, if it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Copy of the owner's pointer kept inside the wrapper. A static nested class has no
         * reference to the outer object, so the registered cleaner does not keep the request
         * reachable.
         */
        public transient long swigCPtr;
        /**
         * Cleared before deleteInner is called, so that delete() followed by a cleaner run, or the
         * reverse, frees the pointer at most once.
         */
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 187199).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 187200).a) {
                return;
            }
            // Example: an owned wrapper at pointer P deletes P on its first run and zeroes both
            // fields. A second run finds 0 and returns without touching native memory. A non-owned
            // wrapper only zeroes its pointer.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AddTranscriptEditWordsSyncSubtitleReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Returns 0 for a null argument. For an owned instance it reads the cleanup wrapper's pointer
     * instead of its own field, so it reports 0 once the wrapper has run. For a borrowed instance
     * there is no wrapper, so it returns swigCPtr.
     */
    public static long getCPtr(AddTranscriptEditWordsSyncSubtitleReqStruct addTranscriptEditWordsSyncSubtitleReqStruct) {
        if (addTranscriptEditWordsSyncSubtitleReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = addTranscriptEditWordsSyncSubtitleReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : addTranscriptEditWordsSyncSubtitleReqStruct.swigCPtr;
    }

    /**
     * Frees the native object through the module's JNI delete entry. It is reached from the
     * cleanup wrapper with its saved pointer, so it receives the derived pointer, never the upcast
     * one.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 187205).a) {
            return;
        }
        AddTranscriptEditWordsSyncSubtitleModuleJNI.delete_AddTranscriptEditWordsSyncSubtitleReqStruct(cPtr);
    }

    public AddTranscriptEditWordsSyncSubtitleReqStruct() {
        // Delegates to the two-argument constructor with ownership set to true, so the new native
        // object gets a registered cleaner.
        this(AddTranscriptEditWordsSyncSubtitleModuleJNI.new_AddTranscriptEditWordsSyncSubtitleReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 187212).a) {
        }
    }

    public AddTranscriptEditWordsSyncSubtitleReqStruct(long cPtr) {
        // Always takes ownership, so the pointer will be freed by this wrapper and must not be
        // freed elsewhere as well.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, this, changeQuickRedirect2, false, 187202).a) {
        }
    }

    public AddTranscriptEditWordsSyncSubtitleReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the pointer converted by the SWIGSmartPtrUpcast call, while this
        // class keeps the raw cPtr, so each level manages its own handle. If the redirect handles
        // the call, the fields below keep their defaults of 0, false and null.
        super(AddTranscriptEditWordsSyncSubtitleModuleJNI.AddTranscriptEditWordsSyncSubtitleReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 187201).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only owned pointers get a cleaner. For example, constructing with (p, false) leaves
        // cleanupWrap null, so neither delete() nor garbage collection frees p through this class.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            AddTranscriptEditWordsSyncSubtitleModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 187206);
            if (result.a) {
                return result.h;
            }
        }
        // Goes through getCPtr, so the value follows the cleanup wrapper and reads 0 after
        // cleanup.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect2, false, 187208).a) {
            return;
        }
        // Keeps three flags consistent: this class's own flag, the wrapper's flag that the cleaner
        // reads, and the superclass's flag. Passing false stops both delete() and the cleaner from
        // freeing the object. On an instance built without a wrapper, passing true changes only
        // the flags, because no cleaner exists to act on them.
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 187210).a) {
            return;
        }
        // Synchronized so that concurrent calls on one instance take turns, and the second caller
        // finds swigCPtr already 0. The wrapper is run directly instead of waiting for garbage
        // collection; its cleared flag then stops the registered cleaner from deleting again.
        // super.delete() runs last and runs even when this class owned nothing.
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

    public String getParagraph_id() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 187213);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Reads the native field on every call, with nothing cached on the Java side. The raw
        // swigCPtr is passed together with this wrapper.
        return AddTranscriptEditWordsSyncSubtitleModuleJNI.AddTranscriptEditWordsSyncSubtitleReqStruct_paragraph_id_get(this.swigCPtr, this);
    }

    public void setParagraph_id(String str) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(str, this, changeQuickRedirect2, false, 187204).a) {
            return;
        }
        // Writes the string straight into the native object. A later getParagraph_id() reads it
        // back from native memory.
        AddTranscriptEditWordsSyncSubtitleModuleJNI.AddTranscriptEditWordsSyncSubtitleReqStruct_paragraph_id_set(this.swigCPtr, this, str);
    }

    public String getWord_id() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 187207);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Uses the same pointer-plus-wrapper argument pattern as the paragraph id accessors.
        return AddTranscriptEditWordsSyncSubtitleModuleJNI.AddTranscriptEditWordsSyncSubtitleReqStruct_word_id_get(this.swigCPtr, this);
    }

    public void setWord_id(String str) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(str, this, changeQuickRedirect2, false, 187203).a) {
            return;
        }
        AddTranscriptEditWordsSyncSubtitleModuleJNI.AddTranscriptEditWordsSyncSubtitleReqStruct_word_id_set(this.swigCPtr, this, str);
    }

    public String getTexts() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 187211);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Like the other getters, returns whatever the native field currently holds.
        return AddTranscriptEditWordsSyncSubtitleModuleJNI.AddTranscriptEditWordsSyncSubtitleReqStruct_texts_get(this.swigCPtr, this);
    }

    public void setTexts(String str) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(str, this, changeQuickRedirect2, false, 187209).a) {
            return;
        }
        // Passes the raw swigCPtr rather than getCPtr, so the setter uses this class's own field.
        AddTranscriptEditWordsSyncSubtitleModuleJNI.AddTranscriptEditWordsSyncSubtitleReqStruct_texts_set(this.swigCPtr, this, str);
    }
}
