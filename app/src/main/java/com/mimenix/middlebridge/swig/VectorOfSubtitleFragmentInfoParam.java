/*
 * Exposes a native vector of SubtitleFragmentInfoParam as a java.util.List, routing every native
 * access through OnlyExportNeedRecognitionFragmentsModuleJNI with the address held in swigPointer.
 * The List overrides forward to getAt, addElement, insertAt, setAt and removeAt, which call
 * private native helpers. Wrappers handed in by add, insert and set are also kept in javaList.
 * Owned vectors register a CustomCleanupWrapper that deletes the native vector once the Java
 * object is unreachable. pointerOf resolves the address to hand to other native calls. Most
 * methods first let PatchProxy handle the call and skip their body if it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfSubtitleFragmentInfoParam extends AbstractList<SubtitleFragmentInfoParam> implements RandomAccess {
    /**
     * When non-null, guarded methods consult PatchProxy.a first and return its b, e or g value if
     * its a flag is true.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Collects wrappers passed to addElement, insertAt and setAt in call order. Removals and clear
     * do not touch it, so its length need not match size().
     */
    private transient ArrayList javaList;
    /**
     * Non-null only for owned vectors. pointerOf reads its pointer, which drops to 0 once cleanup
     * has run.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean owned;
    private transient long swigPointer;

    /**
     * Static nested class, so the Cleaner action holds no path back to the vector it cleans up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285173).a) {
                long currentPointer = this.pointer;
                // After the first run, pointer is 0 and this block is skipped, so deleteNative
                // cannot free the same address twice.
                if (currentPointer != 0) {
                    // Non-owned wrappers just drop the address without deleting anything.
                    if (this.owned) {
                        this.owned = false;
                        VectorOfSubtitleFragmentInfoParam.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 285172).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Static, so the cleanup runnable can free the native vector with only its address.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 285178).a) {
            OnlyExportNeedRecognitionFragmentsModuleJNI.delete_VectorOfSubtitleFragmentInfoParam(pointer);
        }
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285180).a) {
            // Clears the native vector only; javaList and modCount stay as they were.
            OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfSubtitleFragmentInfoParam_clear(this.swigPointer, this);
        }
    }

    private void insertNative(int i, SubtitleFragmentInfoParam subtitleFragmentInfoParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, subtitleFragmentInfoParam, this, changeQuickRedirect, false, 285197).a) {
            // Passes the element's raw address together with its wrapper, so the wrapper stays
            // reachable while the native insert runs.
            OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfSubtitleFragmentInfoParam_doAdd__SWIG_1(this.swigPointer, this, i, SubtitleFragmentInfoParam.getPointer(subtitleFragmentInfoParam), subtitleFragmentInfoParam);
        }
    }

    private SubtitleFragmentInfoParam getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285179);
            if (dispatch.a) {
                return (SubtitleFragmentInfoParam) dispatch.b;
            }
        }
        // Unlike setNative and removeNative, the result is wrapped with false as the second
        // argument and has no zero check. Even a zero address comes back as a wrapper object,
        // never null.
        return new SubtitleFragmentInfoParam(OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfSubtitleFragmentInfoParam_doGet(this.swigPointer, this, i), false);
    }

    private SubtitleFragmentInfoParam setNative(int i, SubtitleFragmentInfoParam subtitleFragmentInfoParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, subtitleFragmentInfoParam, this, changeQuickRedirect, false, 285189);
            if (dispatch.a) {
                return (SubtitleFragmentInfoParam) dispatch.b;
            }
        }
        // Wraps the returned address with true and no zero check, so the result is never null.
        return new SubtitleFragmentInfoParam(OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfSubtitleFragmentInfoParam_doSet(this.swigPointer, this, i, SubtitleFragmentInfoParam.getPointer(subtitleFragmentInfoParam), subtitleFragmentInfoParam), true);
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285188);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfSubtitleFragmentInfoParam_doSize(this.swigPointer, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285183);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asks the native vector directly instead of comparing size() with zero.
        return OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfSubtitleFragmentInfoParam_isEmpty(this.swigPointer, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285195);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Adds a separate proxy check on top of the one in nativeSize; unpatched, the count comes
        // from doSize.
        return nativeSize();
    }

    @Override
    public SubtitleFragmentInfoParam get(int i) {
        // No index check is done in Java; out-of-range handling is left to the native get.
        return getAt(i);
    }

    @Override
    public boolean add(SubtitleFragmentInfoParam obj) {
        // Returns true unless a patch supplies a different value through addElement.
        return addElement((SubtitleFragmentInfoParam) obj);
    }

    public static long pointerOf(VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam) {
        // Returns 0 for null, the cleanup wrapper's pointer for an owned vector, and swigPointer
        // otherwise. For example, once the cleaner of an owned vector has run, the wrapper's
        // pointer is 0, so this returns 0 even though swigPointer still holds the old address.
        return vectorOfSubtitleFragmentInfoParam == null ? 0 : vectorOfSubtitleFragmentInfoParam.cleanupWrapper != null ? vectorOfSubtitleFragmentInfoParam.cleanupWrapper.pointer : vectorOfSubtitleFragmentInfoParam.swigPointer;
    }

    private void appendNative(SubtitleFragmentInfoParam subtitleFragmentInfoParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(subtitleFragmentInfoParam, this, changeQuickRedirect, false, 285191).a) {
            // Appends at the end; the indexed insert goes through the _SWIG_1 overload instead.
            OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfSubtitleFragmentInfoParam_doAdd__SWIG_0(this.swigPointer, this, SubtitleFragmentInfoParam.getPointer(subtitleFragmentInfoParam), subtitleFragmentInfoParam);
        }
    }

    @Override
    public SubtitleFragmentInfoParam remove(int i) {
        return removeAt(i);
    }

    private SubtitleFragmentInfoParam removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285182);
            if (dispatch.a) {
                return (SubtitleFragmentInfoParam) dispatch.b;
            }
        }
        // Like setNative, wraps the returned address with true and performs no zero check.
        return new SubtitleFragmentInfoParam(OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfSubtitleFragmentInfoParam_doRemove(this.swigPointer, this, i), true);
    }

    /**
     * Adopts an existing native vector. With owned true, deletion is tied to this object through
     * the registered cleaner. With owned false, cleanupWrapper stays null and pointerOf falls back
     * to swigPointer.
     */
    public VectorOfSubtitleFragmentInfoParam(long pointer, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 285186).a) {
            this.javaList = new ArrayList();
            this.swigPointer = pointer;
            this.owned = owned;
            if (owned) {
                // The runnable copies address and flag instead of holding this, since a Cleaner
                // action that reaches its referent would keep it alive indefinitely.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, owned);
                this.cleanupWrapper = customCleanupWrapper;
                OnlyExportNeedRecognitionFragmentsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public SubtitleFragmentInfoParam setAt(int i, SubtitleFragmentInfoParam subtitleFragmentInfoParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, subtitleFragmentInfoParam, this, changeQuickRedirect, false, 285181);
            if (dispatch.a) {
                return (SubtitleFragmentInfoParam) dispatch.b;
            }
        }
        // The wrapper is stored in javaList before the native set runs, so it stays referenced
        // from Java whatever the call does.
        this.javaList.add(subtitleFragmentInfoParam);
        return setNative(i, subtitleFragmentInfoParam);
    }

    @Override
    public void add(int i, SubtitleFragmentInfoParam obj) {
        insertAt(i, (SubtitleFragmentInfoParam) obj);
    }

    @Override
    public SubtitleFragmentInfoParam set(int i, SubtitleFragmentInfoParam obj) {
        return setAt(i, (SubtitleFragmentInfoParam) obj);
    }

    public void insertAt(int i, SubtitleFragmentInfoParam subtitleFragmentInfoParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, subtitleFragmentInfoParam, this, changeQuickRedirect, false, 285185).a) {
            // modCount rises before anything else, so open iterators fail fast even if the native
            // insert throws.
            this.modCount++;
            this.javaList.add(subtitleFragmentInfoParam);
            insertNative(i, subtitleFragmentInfoParam);
        }
    }

    public SubtitleFragmentInfoParam getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285176);
            if (dispatch.a) {
                return (SubtitleFragmentInfoParam) dispatch.b;
            }
        }
        return getNative(i);
    }

    public SubtitleFragmentInfoParam removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285192);
            if (dispatch.a) {
                return (SubtitleFragmentInfoParam) dispatch.b;
            }
        }
        // Raising modCount before the removal invalidates existing iterators regardless of the
        // native outcome.
        this.modCount++;
        return removeNative(i);
    }

    public boolean addElement(SubtitleFragmentInfoParam subtitleFragmentInfoParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(subtitleFragmentInfoParam, this, changeQuickRedirect, false, 285184);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        // The native append comes before the javaList update. If it throws, the wrapper is not
        // recorded, but modCount has already changed.
        appendNative(subtitleFragmentInfoParam);
        this.javaList.add(subtitleFragmentInfoParam);
        return true;
    }

    public VectorOfSubtitleFragmentInfoParam() {
        // Allocates a native vector and delegates with owned true, so a cleaner is registered and
        // pointerOf returns the wrapper's pointer.
        this(OnlyExportNeedRecognitionFragmentsModuleJNI.new_VectorOfSubtitleFragmentInfoParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285199).a) {
        }
    }
}
