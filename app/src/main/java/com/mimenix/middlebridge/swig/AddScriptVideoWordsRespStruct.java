/*
 * Wraps a native response struct for adding script video words and manages only its lifetime:
 * construction, ownership and deletion, using the same pattern as the request struct. The
 * constructor hands an upcast pointer to DraftRespStruct. When owning, it registers a
 * CustomCleanupWrapper so the struct is freed after the wrapper becomes unreachable, and delete()
 * can free it earlier through the same runnable. Flags are cleared before freeing, so this class
 * deletes the struct at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 添加视频文稿内容
 */
public class AddScriptVideoWordsRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived-struct pointer, zeroed by delete(); DraftRespStruct holds the upcast form.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient AddScriptVideoWordsRespStruct.CustomCleanupWrapper cleanupWrap;

    public AddScriptVideoWordsRespStruct(long cPtr, boolean cMemoryOwn) {
        super(AddScriptVideoWordsModuleJNI.AddScriptVideoWordsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186132).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owning instances get a cleaner; with a false flag this class never frees the
        // pointer.
        if (cMemoryOwn) {
            this.cleanupWrap = new AddScriptVideoWordsRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AddScriptVideoWordsModuleJNI.registerCleaner(this, cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a new native response struct and takes ownership of it.
     */
    public AddScriptVideoWordsRespStruct() {
        this(AddScriptVideoWordsModuleJNI.new_AddScriptVideoWordsRespStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 186139);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186130).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // A zero pointer means already freed; ownsMemory false means this wrapper does not
                // own the struct, so only the pointer is cleared.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    AddScriptVideoWordsRespStruct.deleteInner(ptr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186129).a) {
                return;
            }
            this.ownsMemory = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186133).a) {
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
     * Static so the cleanup runnable can free the struct without holding a reference to any
     * wrapper instance.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186135).a) {
            return;
        }
        AddScriptVideoWordsModuleJNI.delete_AddScriptVideoWordsRespStruct(cPtr);
    }

}
