/*
 * Java handle over a native request struct: it holds the raw pointer and whether this handle is
 * responsible for freeing it. The constructors either allocate a fresh native struct, which the
 * handle owns, or wrap an existing pointer with a given ownership. For owned structs a
 * CustomCleanupWrapper is registered with the Cleaner and is also run by delete(), so whichever
 * comes first frees the memory and the other finds nothing left to do. Field accessors forward
 * swigCPtr to the JNI class, and the transcript info comes back as a non-owning vector wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitTranscriptEditAttachmentBySubtitleReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Whether this handle, rather than the base class, is responsible for freeing swigCPtr; read
     * by delete() to decide whether to run the cleanup.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only when the struct was constructed as an owner; getCPtr prefers its cPtr, which
     * drops to 0 once the memory is freed.
     */
    private transient InitTranscriptEditAttachmentBySubtitleReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Pointer to this class's native object, distinct from the upcast pointer held by the base
     * class.
     */
    private transient long swigCPtr;

    /**
     * Static nested so it keeps no reference to the enclosing struct; a Cleaner action that
     * referenced its owner would keep that owner reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Mutable after construction through swigSetCMemOwn, so ownership can be dropped after the
         * Cleaner is registered.
         */
        protected transient boolean memOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 224361).a) {
                this.memOwn = own;
                this.cPtr = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 224362).a) {
                // Clearing memOwn before deleting and zeroing cPtr afterwards makes a second run a
                // no-op: with cPtr X and memOwn true, a first run frees X and sets cPtr to 0, and
                // a later run sees 0 and returns.
                long ptr = this.cPtr;
                if (ptr != 0L) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        InitTranscriptEditAttachmentBySubtitleReqStruct.deleteInner(ptr);
                    }

                    // Reached even when memOwn is false, so a non-owning run just forgets the
                    // pointer without freeing it.
                    this.cPtr = 0L;
                }

            }
        }
    }

    public InitTranscriptEditAttachmentBySubtitleReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast pointer, while this class keeps cPtr itself; if the guard
        // below is redirected, the fields stay at 0, false and null.
        super(InitTranscriptEditAttachmentBySubtitleModuleJNI.InitTranscriptEditAttachmentBySubtitleReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 224363).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owners get a cleanup registered; non-owned structs are never freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrap = new InitTranscriptEditAttachmentBySubtitleReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                InitTranscriptEditAttachmentBySubtitleModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * Null gives 0. An owned struct reports the wrapper's cPtr, which is already 0 after delete()
     * or cleanup, while a non-owned struct reports swigCPtr. This method has no PatchProxy guard.
     */
    public static long getCPtr(InitTranscriptEditAttachmentBySubtitleReqStruct struct) {
        long ptr;
        if (struct == null) {
            ptr = 0L;
        } else if (struct.cleanupWrap != null) {
            ptr = struct.cleanupWrap.cPtr;
        } else {
            ptr = struct.swigCPtr;
        }

        return ptr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(own, this, redirect, false, 224372).a) {
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.memOwn = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 224375).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived && this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }

                this.swigCMemOwnDerived = false;
                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * Static so the Cleaner path can free memory from a pointer alone, without the enclosing
     * instance.
     */
    public static void deleteInner(long ptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 224368).a) {
            InitTranscriptEditAttachmentBySubtitleModuleJNI.delete_InitTranscriptEditAttachmentBySubtitleReqStruct(ptr);
        }
    }

    /**
     * A bare pointer is taken as owned, so this handle will free it.
     */
    public InitTranscriptEditAttachmentBySubtitleReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 224366).a) {
            ;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 224369);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public InitTranscriptEditAttachmentBySubtitleReqStruct() {
        // Allocates a new native struct and owns it.
        this(InitTranscriptEditAttachmentBySubtitleModuleJNI.new_InitTranscriptEditAttachmentBySubtitleReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 224379).a) {
            ;
        }
    }

    /**
     * Only the vector's pointer and wrapper cross to native code; what the native side keeps of
     * the vector is decided there.
     */
    public void setTranscript_info(VectorOfGenerateTranscriptInfo info) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(info, this, redirect, false, 224374).a) {
            InitTranscriptEditAttachmentBySubtitleModuleJNI.InitTranscriptEditAttachmentBySubtitleReqStruct_transcript_info_set(this.swigCPtr, this, VectorOfGenerateTranscriptInfo.getCPtr(info), info);
        }
    }

    /**
     * A 0 pointer becomes null. Otherwise the vector wrapper is built without ownership, so
     * deleting or collecting it never frees the native vector.
     */
    public VectorOfGenerateTranscriptInfo getTranscript_info() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 224365);
            if (result.a) {
                return (VectorOfGenerateTranscriptInfo) result.b;
            }
        }
        long ptr = InitTranscriptEditAttachmentBySubtitleModuleJNI.InitTranscriptEditAttachmentBySubtitleReqStruct_transcript_info_get(this.swigCPtr, this);
        return ptr == 0L ? null : new VectorOfGenerateTranscriptInfo(ptr, false);
    }

    public void setSilent_word_threshold(long threshold) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(threshold, this, redirect, false, 224378).a) {
            // Accessors use swigCPtr unchecked, so after delete() they pass 0 to native code.
            InitTranscriptEditAttachmentBySubtitleModuleJNI.InitTranscriptEditAttachmentBySubtitleReqStruct_silent_word_threshold_set(this.swigCPtr, this, threshold);
        }
    }

    public long getSilent_word_threshold() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 224364);
            if (result.a) {
                return result.h;
            }
        }
        return InitTranscriptEditAttachmentBySubtitleModuleJNI.InitTranscriptEditAttachmentBySubtitleReqStruct_silent_word_threshold_get(this.swigCPtr, this);
    }

    public void setLanguage(String language) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(language, this, redirect, false, 224370).a) {
            InitTranscriptEditAttachmentBySubtitleModuleJNI.InitTranscriptEditAttachmentBySubtitleReqStruct_language_set(this.swigCPtr, this, language);
        }
    }

    public String getLanguage() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 224373);
            if (result.a) {
                return (String) result.b;
            }
        }
        return InitTranscriptEditAttachmentBySubtitleModuleJNI.InitTranscriptEditAttachmentBySubtitleReqStruct_language_get(this.swigCPtr, this);
    }

    public void setInput_text(String text) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(text, this, redirect, false, 224367).a) {
            InitTranscriptEditAttachmentBySubtitleModuleJNI.InitTranscriptEditAttachmentBySubtitleReqStruct_input_text_set(this.swigCPtr, this, text);
        }
    }

    public String getInput_text() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 224377);
            if (result.a) {
                return (String) result.b;
            }
        }
        return InitTranscriptEditAttachmentBySubtitleModuleJNI.InitTranscriptEditAttachmentBySubtitleReqStruct_input_text_get(this.swigCPtr, this);
    }

    public void setPlaceholder_seg_id(String segId) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(segId, this, redirect, false, 224371).a) {
            InitTranscriptEditAttachmentBySubtitleModuleJNI.InitTranscriptEditAttachmentBySubtitleReqStruct_placeholder_seg_id_set(this.swigCPtr, this, segId);
        }
    }

    public String getPlaceholder_seg_id() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 224376);
            if (result.a) {
                return (String) result.b;
            }
        }
        return InitTranscriptEditAttachmentBySubtitleModuleJNI.InitTranscriptEditAttachmentBySubtitleReqStruct_placeholder_seg_id_get(this.swigCPtr, this);
    }
}
