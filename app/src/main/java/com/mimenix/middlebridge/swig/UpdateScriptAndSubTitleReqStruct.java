/*
 * Wraps a native request struct for updating a script and its subtitles, giving Java get and set
 * access to its fields through JNI calls into UpdateScriptAndSubTitleModuleJNI. Each instance
 * holds a raw native address. An owning instance also gets a CustomCleanupWrapper registered as a
 * cleaner, so the struct is freed either by delete() or after the Java object becomes unreachable,
 * never both. Getters for the vector fields return non-owning views into the struct. Every method
 * first checks changeQuickRedirect and returns the PatchProxy result early when its a field is
 * set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateScriptAndSubTitleReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Native address of this struct as given to the constructor; the base class gets the upcast
     * address instead, so the two may differ.
     */
    private transient long swigCPtr;
    /**
     * Whether this wrapper owns the native struct; delete() clears it so the struct is freed at
     * most once from here.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null unless the instance was built owning its struct; when present, its cPtr is the value
     * getCPtr reports.
     */
    private transient com.mimenix.middlebridge.swig.UpdateScriptAndSubTitleReqStruct.CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    public UpdateScriptAndSubTitleReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base-class part is built first from the address converted by SWIGSmartPtrUpcast,
        // since Java requires super() before any other statement.
        super(UpdateScriptAndSubTitleModuleJNI.UpdateScriptAndSubTitleReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271781).a) {
            return;
        } else {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owners register a cleaner; a borrowed address (cMemoryOwn false) must never be
            // freed by this wrapper.
            if (cMemoryOwn) {
                this.cleanupWrap = new com.mimenix.middlebridge.swig.UpdateScriptAndSubTitleReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The cleaner gets the separate static wrapper, not this, so the cleanup action
                // holds only the address and does not keep this object reachable.
                UpdateScriptAndSubTitleModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public UpdateScriptAndSubTitleReqStruct(long cPtr) {
        // A wrapper built from a bare address takes ownership by default.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 271783).a) {
        }
    }

    public UpdateScriptAndSubTitleReqStruct() {
        // Allocates a fresh native struct and owns it, so it will be freed by delete() or by the
        // cleaner.
        this(UpdateScriptAndSubTitleModuleJNI.new_UpdateScriptAndSubTitleReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271798).a) {
        }
    }

    // Frees the native object once, and only if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271779).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.cPtr = cPtr;
            }

        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271780).a) {
                // The zero check plus clearing cPtr make repeated runs harmless: a second call
                // from delete() or the cleaner finds 0 and does nothing.
                if (this.cPtr != 0L) {
                    if (this.swigCMemOwn) {
                        // Clearing the flag before the native delete keeps a re-entrant call from
                        // freeing the same address again.
                        this.swigCMemOwn = false;
                        UpdateScriptAndSubTitleReqStruct.deleteInner(this.cPtr);
                    }

                    // The address is cleared even when not owned, so getCPtr reports 0 afterwards.
                    this.cPtr = 0L;
                }

            }
        }
    }

    public String getLanguage() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271790);
            if (result.a) {
                return (String) result.b;
            }
        }

        // Reads the field through this.swigCPtr; passing this as well keeps the wrapper reachable
        // for the duration of the native call.
        return UpdateScriptAndSubTitleModuleJNI.UpdateScriptAndSubTitleReqStruct_language_get(this.swigCPtr, this);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271785);
            if (result.a) {
                return result.h;
            }
        }

        // Returns the address from getCPtr, which becomes 0 once an owned struct has been freed.
        return getCPtr(this);
    }

    public long getSilent_word_threshold() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271782);
            if (result.a) {
                return result.h;
            }
        }

        return UpdateScriptAndSubTitleModuleJNI.UpdateScriptAndSubTitleReqStruct_silent_word_threshold_get(this.swigCPtr, this);
    }

    public int getUnit() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271792);
            if (result.a) {
                return result.g;
            }
        }

        return UpdateScriptAndSubTitleModuleJNI.UpdateScriptAndSubTitleReqStruct_unit_get(this.swigCPtr, this);
    }

    public VectorOfLongLong getDuration() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271796);
            if (result.a) {
                return (VectorOfLongLong) result.b;
            }
        }

        long cPtr = UpdateScriptAndSubTitleModuleJNI.UpdateScriptAndSubTitleReqStruct_duration_get(this.swigCPtr, this);
        // The vector wrapper is built with cMemoryOwn false because it views the member inside
        // this struct, so dropping or deleting it never frees that memory, and it must not be used
        // after this struct is freed; a 0 address yields null instead of a wrapper.
        return cPtr == 0L ? null : new VectorOfLongLong(cPtr, false);
    }

    public VectorOfString getTexts() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271794);
            if (result.a) {
                return (VectorOfString) result.b;
            }
        }

        long cPtr = UpdateScriptAndSubTitleModuleJNI.UpdateScriptAndSubTitleReqStruct_texts_get(this.swigCPtr, this);
        return cPtr == 0L ? null : new VectorOfString(cPtr, false);
    }

    public VectorOfString getWords() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271799);
            if (result.a) {
                return (VectorOfString) result.b;
            }
        }

        long cPtr = UpdateScriptAndSubTitleModuleJNI.UpdateScriptAndSubTitleReqStruct_words_get(this.swigCPtr, this);
        return cPtr == 0L ? null : new VectorOfString(cPtr, false);
    }

    /**
     * Static so a null argument can be handled, giving 0. Example: an owned struct at address A
     * yields A from the cleanup wrapper until delete() or the cleaner runs, then 0; a borrowed one
     * yields swigCPtr, which delete() also zeroes.
     */
    public static long getCPtr(UpdateScriptAndSubTitleReqStruct obj) {
        long ptr = 0L;
        if (obj != null) {
            if (obj.cleanupWrap != null) {
                ptr = obj.cleanupWrap.cPtr;
            } else {
                ptr = obj.swigCPtr;
            }
        }

        return ptr;
    }

    /**
     * Static and taking only an address so the cleanup wrapper can call it without any reference
     * to the Java object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271784).a) {
            UpdateScriptAndSubTitleModuleJNI.delete_UpdateScriptAndSubTitleReqStruct(cPtr);
        }
    }

    public void setDuration(VectorOfLongLong value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 271791).a) {
            // VectorOfLongLong.getCPtr(value) supplies the source vector's address, and the vector
            // wrapper itself is passed alongside it.
            UpdateScriptAndSubTitleModuleJNI.UpdateScriptAndSubTitleReqStruct_duration_set(this.swigCPtr, this, VectorOfLongLong.getCPtr(value), value);
        }
    }

    public void setLanguage(String value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 271787).a) {
            UpdateScriptAndSubTitleModuleJNI.UpdateScriptAndSubTitleReqStruct_language_set(this.swigCPtr, this, value);
        }
    }

    public void setSilent_word_threshold(long value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 271797).a) {
            UpdateScriptAndSubTitleModuleJNI.UpdateScriptAndSubTitleReqStruct_silent_word_threshold_set(this.swigCPtr, this, value);
        }
    }

    public void setTexts(VectorOfString value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 271786).a) {
            UpdateScriptAndSubTitleModuleJNI.UpdateScriptAndSubTitleReqStruct_texts_set(this.swigCPtr, this, VectorOfString.getCPtr(value), value);
        }
    }

    public void setUnit(int value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 271795).a) {
            UpdateScriptAndSubTitleModuleJNI.UpdateScriptAndSubTitleReqStruct_unit_set(this.swigCPtr, this, value);
        }
    }

    public void setWords(VectorOfString value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 271788).a) {
            UpdateScriptAndSubTitleModuleJNI.UpdateScriptAndSubTitleReqStruct_words_set(this.swigCPtr, this, VectorOfString.getCPtr(value), value);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271793).a) {
            // Frees only when this wrapper both has an address and still owns it; the cleanup
            // wrapper's run() performs the actual native delete.
            if (this.swigCPtr != 0L && this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }

                this.swigCMemOwnDerived = false;
            }

            // Cleared in every case so later field access passes 0, and then the base class runs
            // its own delete.
            this.swigCPtr = 0L;
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 271789).a) {
            // Kept in step with the cleanup wrapper so that giving ownership away (false) also
            // stops the cleaner from freeing the struct later; an instance built without ownership
            // has no wrapper, so only the flags change.
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }
}
