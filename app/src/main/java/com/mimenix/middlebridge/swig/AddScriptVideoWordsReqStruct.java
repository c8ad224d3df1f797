/*
 * Wraps a native request struct that adds script video words: a part id, a word id, a vector of
 * texts and a call-attachment-change flag. Each field is read and written through
 * AddScriptVideoWordsModuleJNI using this object's raw pointer. Owning instances register a
 * CustomCleanupWrapper via registerCleaner, so the native struct is deleted either by an explicit
 * delete() or once the object is unreachable. Ownership flags are cleared before freeing, so only
 * the first of those two paths deletes. DraftReqStruct receives an upcast pointer and is released
 * from delete() after this class. Each method returns early when changeQuickRedirect is set and
 * PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 添加视频文稿内容
 */
public class AddScriptVideoWordsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Derived-struct pointer used by every field accessor here; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * True when this instance must free the native struct; delete() clears it, so a second call
     * frees nothing.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only for owning instances; it shares ownership state with the registered cleaner.
     */
    private transient AddScriptVideoWordsReqStruct.CustomCleanupWrapper cleanupWrap;

    public AddScriptVideoWordsReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast runs in native code before super() so the base wrapper holds the pointer form
        // it expects, while this class keeps the original.
        super(AddScriptVideoWordsModuleJNI.AddScriptVideoWordsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186114).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            // A cleaner is registered only when cMemoryOwn is true, so wrappers built with false
            // never free the struct from Java.
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AddScriptVideoWordsModuleJNI.registerCleaner(this, cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public AddScriptVideoWordsReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so a cleaner is registered.
        this(AddScriptVideoWordsModuleJNI.new_AddScriptVideoWordsReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 186128);
        }
    }

    /**
     * Static and holding only a long and a boolean, so the cleaner it is registered with keeps no
     * reference to the struct wrapper, which can therefore still be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186113).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // ownsMemory is cleared before the native delete so a repeat run, such as delete()
                // followed by the cleaner, skips freeing; swigCPtr is zeroed either way.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    AddScriptVideoWordsReqStruct.deleteInner(ptr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186112).a) {
                return;
            }
            this.ownsMemory = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 186123).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        AddScriptVideoWordsReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    
    /**
     * Treats the given pointer as owned, so this wrapper will delete it.
     */
    public AddScriptVideoWordsReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 186115);
        }
    }

    public static long getCPtr(AddScriptVideoWordsReqStruct addScriptVideoWordsReqStruct) {
        // Reads the cleaner's pointer when a cleaner exists, so an owning instance yields 0 after
        // its struct is freed, for example after delete(); a null argument yields 0.
        return addScriptVideoWordsReqStruct == null ? 0 : addScriptVideoWordsReqStruct.cleanupWrap != null ? addScriptVideoWordsReqStruct.cleanupWrap.swigCPtr : addScriptVideoWordsReqStruct.swigCPtr;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 186118);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186117).a) {
            return;
        }
        AddScriptVideoWordsModuleJNI.delete_AddScriptVideoWordsReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186125).a) {
            return;
        }
        long ptr = this.swigCPtr;
        if (ptr != 0) {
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

    
    /**
     * Writes through swigCPtr, the derived pointer, not the upcast one held by DraftReqStruct.
     */
    public void setPart_id(String str) {
        if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 186122).a) {
            return;
        }
        AddScriptVideoWordsModuleJNI.AddScriptVideoWordsReqStruct_part_id_set(this.swigCPtr, this, str);
    }

    
    public String getPart_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 186124);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AddScriptVideoWordsModuleJNI.AddScriptVideoWordsReqStruct_part_id_get(this.swigCPtr, this);
    }

    
    public void setWord_id(String str) {
        if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 186116).a) {
            return;
        }
        AddScriptVideoWordsModuleJNI.AddScriptVideoWordsReqStruct_word_id_set(this.swigCPtr, this, str);
    }

    
    public String getWord_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 186120);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AddScriptVideoWordsModuleJNI.AddScriptVideoWordsReqStruct_word_id_get(this.swigCPtr, this);
    }

    
    public void setTexts(VectorOfString vectorOfString) {
        if (changeQuickRedirect != null && PatchProxy.a(vectorOfString, this, changeQuickRedirect, false, 186119).a) {
            return;
        }
        // Passes both the vector's raw pointer and the vector object to the native setter.
        AddScriptVideoWordsModuleJNI.AddScriptVideoWordsReqStruct_texts_set(this.swigCPtr, this, VectorOfString.getCPtr(vectorOfString), vectorOfString);
    }

    
    public VectorOfString getTexts() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 186126);
            if (result.a) {
                return (VectorOfString) result.b;
            }
        }
        // Zero from native means no vector and yields null; otherwise the vector is wrapped with
        // ownership false, matching how the getters in this package wrap memory held by the
        // struct.
        long textsPtr = AddScriptVideoWordsModuleJNI.AddScriptVideoWordsReqStruct_texts_get(this.swigCPtr, this);
        if (textsPtr == 0) {
            return null;
        }
        return new VectorOfString(textsPtr, false);
    }

    
    public void setCall_attachment_change(boolean value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 186121).a) {
            return;
        }
        AddScriptVideoWordsModuleJNI.AddScriptVideoWordsReqStruct_call_attachment_change_set(this.swigCPtr, this, value);
    }

    
    public boolean getCall_attachment_change() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 186127);
            if (result.a) {
                // A handled hook supplies its boolean in the result's e field.
                return result.e;
            }
        }
        return AddScriptVideoWordsModuleJNI.AddScriptVideoWordsReqStruct_call_attachment_change_get(this.swigCPtr, this);
    }

}
