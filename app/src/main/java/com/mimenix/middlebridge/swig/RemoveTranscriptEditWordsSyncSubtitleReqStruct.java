/*
 * Java side of the sync-subtitle request record: word ids and a paragraph id are read and written
 * through RemoveTranscriptEditWordsSyncSubtitleModuleJNI using swigCPtr, and ownership decides
 * whether the native record is freed from Java. An owning instance hands a CustomCleanupWrapper to
 * registerCleaner, and delete() runs that same wrapper directly. Because the wrapper zeroes its
 * pointer after one run, the record is deleted at most once. getCPtr and getObjPointer read the
 * wrapper's pointer, so they reflect a deletion immediately. Every method body is skipped when
 * changeQuickRedirect is set and its dispatch result reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTranscriptEditWordsSyncSubtitleReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Ownership flag for the derived record; swigSetCMemOwn keeps it in step with
     * cleanupWrap.ownsMemory and the base class.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for owning instances; the cleaner holds the same object, which lets delete()
     * free the record early without the cleaner freeing it again.
     */
    private transient RemoveTranscriptEditWordsSyncSubtitleReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Raw pointer used by all accessors; set to 0 by delete(), after which accessors pass 0 to
     * native code.
     */
    private transient long swigCPtr;

    public RemoveTranscriptEditWordsSyncSubtitleReqStruct(long j, boolean z) {
        // The base class is built from the upcast pointer and the same ownership flag.
        super(RemoveTranscriptEditWordsSyncSubtitleModuleJNI.RemoveTranscriptEditWordsSyncSubtitleReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 245037).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                // Owned native memory is released by a cleaner once this object is unreachable
                RemoveTranscriptEditWordsSyncSubtitleModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveTranscriptEditWordsSyncSubtitleReqStruct.CustomCleanupWrapper(j, z));
                return;
            }
            // No cleaner for borrowed pointers; this wrapper never frees them.
            this.cleanupWrap = null;
        }
    }

    /**
     * Example: an owning instance after delete() returns 0 from the wrapper, a borrowed instance
     * returns swigCPtr, and null returns 0.
     */
    public static long getCPtr(RemoveTranscriptEditWordsSyncSubtitleReqStruct removeTranscriptEditWordsSyncSubtitleReqStruct) {
        if (removeTranscriptEditWordsSyncSubtitleReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = removeTranscriptEditWordsSyncSubtitleReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : removeTranscriptEditWordsSyncSubtitleReqStruct.swigCPtr;
    }

    /**
     * Takes only the pointer, so the static cleanup wrapper can call it without referencing this
     * instance.
     */
    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 245042).a) {
            RemoveTranscriptEditWordsSyncSubtitleModuleJNI.delete_RemoveTranscriptEditWordsSyncSubtitleReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245038).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 245036).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = z;
            }
            super.swigSetCMemOwn(this.swigCMemOwnDerived);
        }
    }

    /**
     * Assumes ownership of the given pointer.
     */
    public RemoveTranscriptEditWordsSyncSubtitleReqStruct(long j) {
        this(j, true);
        if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 245039).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 245044);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public RemoveTranscriptEditWordsSyncSubtitleReqStruct() {
        this(RemoveTranscriptEditWordsSyncSubtitleModuleJNI.new_RemoveTranscriptEditWordsSyncSubtitleReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245045).a) {
        }
    }

    public void setWord_ids(VectorOfString vectorOfString) {
        // Sends the vector's pointer along with the Java vector object.
        if (changeQuickRedirect == null || !PatchProxy.a(vectorOfString, this, changeQuickRedirect, false, 245043).a) {
            RemoveTranscriptEditWordsSyncSubtitleModuleJNI.RemoveTranscriptEditWordsSyncSubtitleReqStruct_word_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(vectorOfString), vectorOfString);
        }
    }

    /**
     * A 0 pointer from native code becomes null; any other pointer is wrapped with ownership
     * false.
     */
    public VectorOfString getWord_ids() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 245040);
            if (dispatch.a) {
                return (VectorOfString) dispatch.b;
            }
        }
        long RemoveTranscriptEditWordsSyncSubtitleReqStruct_word_ids_get = RemoveTranscriptEditWordsSyncSubtitleModuleJNI.RemoveTranscriptEditWordsSyncSubtitleReqStruct_word_ids_get(this.swigCPtr, this);
        if (RemoveTranscriptEditWordsSyncSubtitleReqStruct_word_ids_get == 0) {
            return null;
        }
        return new VectorOfString(RemoveTranscriptEditWordsSyncSubtitleReqStruct_word_ids_get, false);
    }

    public void setParagraph_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 245041).a) {
            RemoveTranscriptEditWordsSyncSubtitleModuleJNI.RemoveTranscriptEditWordsSyncSubtitleReqStruct_paragraph_id_set(this.swigCPtr, this, str);
        }
    }

    /**
     * Reads the string from the native record on each call.
     */
    public String getParagraph_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 245046);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return RemoveTranscriptEditWordsSyncSubtitleModuleJNI.RemoveTranscriptEditWordsSyncSubtitleReqStruct_paragraph_id_get(this.swigCPtr, this);
    }

    /**
     * Holds just the pointer and ownership flag, so a registered cleaner keeps no reference to the
     * outer instance.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 245034).a) {
                this.ownsMemory = z;
                this.pointer = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245035).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        RemoveTranscriptEditWordsSyncSubtitleReqStruct.deleteInner(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
