/*
 * Wraps a native request struct whose algorithm type, algorithm id string and enable flag are read
 * and written through GameplayEnableModuleJNI calls on a raw pointer. The constructors give the
 * DraftReqStruct base the pointer returned by the upcast call, and keep the original pointer here
 * for this class's accessors. When this object owns the native memory, it is paired with a
 * CustomCleanupWrapper registered through GameplayEnableModuleJNI.registerCleaner, so the struct
 * is freed once. Whichever of delete() or the Cleaner runs the wrapper first does the freeing, and
 * the later one finds nothing left to do. swigSetCMemOwn keeps the ownership flags of this class,
 * its wrapper and the base in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GameplayEnableReqStruct extends DraftReqStruct {
    /**
     * While non-null, each method except getCPtr first hands its call to PatchProxy.a. If the
     * returned result's a flag is set, the method returns that result's value, or just returns,
     * without running its own body. In a constructor this leaves the fields at 0, false and null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only when this object owned the native memory at construction; getCPtr reads this
     * wrapper's pointer in preference to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Derived-class native pointer passed to every field accessor; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Whether this object frees the native struct on delete(); swigSetCMemOwn keeps it equal to
     * the wrapper's own flag.
     */
    private transient boolean swigCMemOwnDerived;

    // Frees the native object at most once, either from delete() or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213154).a) {
                // The flag is cleared before deleteInner and the pointer is zeroed after it, so a
                // second run finds 0 and returns. For example, an owned pointer 5 is freed and
                // zeroed by delete(), and the later Cleaner run does nothing.
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        GameplayEnableReqStruct.deleteInner(j);
                    }
                    // Zeroed even when not owned, so a non-owning wrapper also becomes inert after
                    // its first run.
                    this.swigCPtr = 0;
                }
            }
        }

        /**
         * Copies the pointer and flag instead of reaching the outer object, since the class is
         * static nested. A Cleaner action that referred to its own referent would keep it
         * reachable and never run.
         */
        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 213153).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    /**
     * Allocates a fresh native struct and takes ownership, so delete() or the Cleaner will free
     * it.
     */
    public GameplayEnableReqStruct() {
        this(GameplayEnableModuleJNI.new_GameplayEnableReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = GameplayEnableReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213166).a) {
        }
    }

    public LVVELocalAlgorithmType getAlgorithm() {
        ChangeQuickRedirect changeQuickRedirect = GameplayEnableReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 213165);
            if (dispatch.a) {
                return (LVVELocalAlgorithmType) dispatch.b;
            }
        }
        // The native getter returns an int, and swigToEnum maps it back to the Java enum constant.
        return LVVELocalAlgorithmType.swigToEnum(GameplayEnableModuleJNI.GameplayEnableReqStruct_algorithm_get(this.swigCPtr, this));
    }

    public String getAlgorithm_id() {
        ChangeQuickRedirect changeQuickRedirect = GameplayEnableReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 213163);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return GameplayEnableModuleJNI.GameplayEnableReqStruct_algorithm_id_get(this.swigCPtr, this);
    }

    public boolean getBEnable() {
        ChangeQuickRedirect changeQuickRedirect = GameplayEnableReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 213156);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return GameplayEnableModuleJNI.GameplayEnableReqStruct_bEnable_get(this.swigCPtr, this);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = GameplayEnableReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 213161);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Goes through getCPtr, so this reports 0 once the wrapper has run.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = GameplayEnableReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 213164).a) {
                return;
            }
        }
        // Synchronized, so two concurrent delete() calls cannot both free the struct. An owning
        // object frees through the wrapper's run(), which zeroes the wrapper's copy and leaves the
        // Cleaner nothing to free. A non-owning object only forgets its pointer.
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
        // Reached on every call not handled by a patch, even when swigCPtr was already 0.
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = GameplayEnableReqStruct.changeQuickRedirect;
        // Passing false stops both delete() and a later Cleaner run from freeing the struct, so
        // native code can take it over. The derived flag, the wrapper flag and the base flag are
        // all set together.
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 213162).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public static long getCPtr(GameplayEnableReqStruct gameplayEnableReqStruct) {
        if (gameplayEnableReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = gameplayEnableReqStruct.cleanupWrap;
        // The wrapper's copy is preferred because run() zeroes it after freeing, while this
        // object's swigCPtr is untouched when the Cleaner fires.
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return gameplayEnableReqStruct.swigCPtr;
    }

    /**
     * Static and pointer-only, so the wrapper can free the struct without holding a
     * GameplayEnableReqStruct.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = GameplayEnableReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 213158).a) {
            GameplayEnableModuleJNI.delete_GameplayEnableReqStruct(j);
        }
    }

    public void setAlgorithm(LVVELocalAlgorithmType lVVELocalAlgorithmType) {
        ChangeQuickRedirect changeQuickRedirect = GameplayEnableReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(lVVELocalAlgorithmType, this, changeQuickRedirect, false, 213159).a) {
            // A null type throws NullPointerException at swigValue() before any native call is
            // made.
            GameplayEnableModuleJNI.GameplayEnableReqStruct_algorithm_set(this.swigCPtr, this, lVVELocalAlgorithmType.swigValue());
        }
    }

    public void setAlgorithm_id(String str) {
        ChangeQuickRedirect changeQuickRedirect = GameplayEnableReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 213160).a) {
            GameplayEnableModuleJNI.GameplayEnableReqStruct_algorithm_id_set(this.swigCPtr, this, str);
        }
    }

    public void setBEnable(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = GameplayEnableReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 213167).a) {
            GameplayEnableModuleJNI.GameplayEnableReqStruct_bEnable_set(this.swigCPtr, this, z);
        }
    }

    /**
     * Wraps an existing native pointer and takes ownership of it.
     */
    public GameplayEnableReqStruct(long j) {
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect = GameplayEnableReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(j, this, changeQuickRedirect, false, 213157).a) {
                return;
            }
        }
    }

    public GameplayEnableReqStruct(long j, boolean z) {
        // The base receives the pointer converted by the upcast call; this class keeps the
        // original j, and both get the same ownership flag z.
        super(GameplayEnableModuleJNI.GameplayEnableReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = GameplayEnableReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 213155).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only owning objects get a wrapper and a registered cleaner; a borrowed pointer is
            // never freed by this class.
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                GameplayEnableModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
