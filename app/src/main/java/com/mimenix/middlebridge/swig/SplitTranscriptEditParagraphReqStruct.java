/*
 * Wraps a native paragraph-split edit request so Java code can read and write its paragraph_id and
 * word_id strings. Every field access goes through SplitTranscriptEditParagraphModuleJNI using the
 * derived pointer swigCPtr. The constructors keep that pointer and pass an upcast copy to
 * DraftReqStruct. When the object owns the native memory, they also register a
 * CustomCleanupWrapper with the module's cleaner. delete() and that cleaner share the same
 * wrapper, and once the wrapper has run it frees nothing further. Each method except getCPtr first
 * consults the static changeQuickRedirect hook and skips its own body when the hook reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitTranscriptEditParagraphReqStruct extends DraftReqStruct {
    /**
     * Static hook read at the top of the methods. While it is null, each method runs its own body.
     * Otherwise PatchProxy.a is asked first, and a result whose a flag is true replaces the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Non-null only when the object was constructed as owner. The same instance is registered with
     * the cleaner and run by delete(), so both paths see one pointer and one ownership flag.
     */
    private transient SplitTranscriptEditParagraphReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Derived native pointer used by the accessors and by delete(). The base class holds the
     * upcast pointer instead, so the two values can differ. It is 0 after delete().
     */
    private transient long swigCPtr;
    /**
     * Ownership of the derived struct as seen by this class. delete() frees only while it is true,
     * and clears it afterwards.
     */
    private transient boolean swigCMemOwnDerived;

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 261215);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a fresh native request and takes ownership, so the two-argument constructor
     * registers a cleaner for it.
     */
    public SplitTranscriptEditParagraphReqStruct() {
        this(SplitTranscriptEditParagraphModuleJNI.new_SplitTranscriptEditParagraphReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 261216);
        }
    }

    /**
     * Reads through swigCPtr directly rather than through getCPtr; delete() sets that field to 0.
     */
    public String getParagraph_id() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 261217);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return SplitTranscriptEditParagraphModuleJNI.SplitTranscriptEditParagraphReqStruct_paragraph_id_get(this.swigCPtr, this);
    }

    public String getWord_id() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 261218);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return SplitTranscriptEditParagraphModuleJNI.SplitTranscriptEditParagraphReqStruct_word_id_get(this.swigCPtr, this);
    }

    /**
     * Static nested class, so it holds no hidden reference to the outer object. A Cleaner action
     * that referred to the object would keep it reachable, and the action would never run. The
     * wrapper carries only the pointer and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 261206).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long j;
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261207).a) && (j = this.swigCPtr) != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SplitTranscriptEditParagraphReqStruct.deleteInner(j);
                }
                // Zeroed even when the wrapper did not own the memory, so getCPtr reports 0
                // afterwards.
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Static, so the wrapper can free the native struct by pointer alone, without reaching the
     * outer object.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = SplitTranscriptEditParagraphReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 261214).a) {
            SplitTranscriptEditParagraphModuleJNI.delete_SplitTranscriptEditParagraphReqStruct(j);
        }
    }

    /**
     * A null argument maps to 0. When a wrapper exists its pointer takes precedence, because run()
     * zeroes it after freeing; otherwise the field is returned. Example: an owning object after
     * delete() yields 0 from its wrapper.
     */
    public static long getCPtr(SplitTranscriptEditParagraphReqStruct splitTranscriptEditParagraphReqStruct) {
        if (splitTranscriptEditParagraphReqStruct == null) {
            return 0;
        }
        SplitTranscriptEditParagraphReqStruct.CustomCleanupWrapper customCleanupWrapper = splitTranscriptEditParagraphReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : splitTranscriptEditParagraphReqStruct.swigCPtr;
    }

    /**
     * Writes the string into the native struct at swigCPtr; the same pointer rule applies as for
     * the getter.
     */
    public void setParagraph_id(String str) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(str, this, changeQuickRedirect2, false, 261213).a) {
            SplitTranscriptEditParagraphModuleJNI.SplitTranscriptEditParagraphReqStruct_paragraph_id_set(this.swigCPtr, this, str);
        }
    }

    public void setWord_id(String str) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(str, this, changeQuickRedirect2, false, 261212).a) {
            SplitTranscriptEditParagraphModuleJNI.SplitTranscriptEditParagraphReqStruct_word_id_set(this.swigCPtr, this, str);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 261210).a) {
            long j = this.swigCPtr;
            if (j != 0) {
                if (this.swigCMemOwnDerived) {
                    SplitTranscriptEditParagraphReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(z, this, changeQuickRedirect2, false, 261208).a) {
            this.swigCMemOwnDerived = z;
            SplitTranscriptEditParagraphReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * Wraps an existing native pointer and takes ownership, the same as calling the constructor
     * with (j, true).
     */
    public SplitTranscriptEditParagraphReqStruct(long j) {
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(j, this, changeQuickRedirect2, false, 261211);
        }
    }

    /**
     * The upcast is computed inside the super(...) argument because Java requires the super call
     * first; the raw derived pointer is stored afterwards for this class. Owned pointers get a
     * wrapper registered with the cleaner. Non-owned pointers get none, so nothing in this class
     * frees them.
     */
    public SplitTranscriptEditParagraphReqStruct(long j, boolean z) {
        super(SplitTranscriptEditParagraphModuleJNI.SplitTranscriptEditParagraphReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 261209).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                SplitTranscriptEditParagraphModuleJNI.registerCleaner(this, this.cleanupWrap = new SplitTranscriptEditParagraphReqStruct.CustomCleanupWrapper(j, z));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
