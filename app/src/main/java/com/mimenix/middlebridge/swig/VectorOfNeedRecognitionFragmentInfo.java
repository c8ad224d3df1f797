/*
 * Presents a native vector of NeedRecognitionFragmentInfo records as a Java random-access List.
 * List calls (get, add, remove, set, size, clear, isEmpty) go through public helpers such as
 * getAt, addItem, removeAt, insertAt and setAt, then through private *Native methods that pass
 * nativeHandle to static functions of OnlyExportNeedRecognitionFragmentsModuleJNI. The (handle,
 * ownsNative) constructor decides ownership; when it owns the vector, it registers a
 * CustomCleanupWrapper that later frees the vector through deleteNative. Apart from the five List
 * overrides, each method first asks the static quickRedirect hook and returns the hook's result
 * when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess is declared because every read is an indexed native call rather than a walk through
 * linked nodes.
 */
public class VectorOfNeedRecognitionFragmentInfo extends AbstractList<NeedRecognitionFragmentInfo> implements RandomAccess {
    /**
     * Shared hook for the whole class: while it is null, every guarded method runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    // Java-side references to the elements handed to the native vector
    private transient ArrayList elements;
    /**
     * Address of the native vector; every native call receives it together with this object.
     */
    private transient long nativeHandle;
    /**
     * True when this object created or was given responsibility for freeing the native vector.
     */
    protected transient boolean ownsNative;
    /**
     * Set only when ownsNative is true; otherwise it stays null and nothing frees the vector from
     * here.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * Runnable kept apart from the list object so it can free the native vector from just a copied
     * pointer and flag, without reaching back into the list.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            // If the hook handles run, none of the freeing below happens.
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283348).a) {
                return;
            }
            long pointer = this.pointer;
            // A zero pointer means there is nothing to free, or it was already freed.
            if (pointer != 0) {
                if (this.ownsMemory) {
                    // The flag is cleared before the delete, and the pointer is zeroed after it.
                    // If run is called twice, the first call frees the vector and the second finds
                    // pointer 0 and does nothing.
                    this.ownsMemory = false;
                    VectorOfNeedRecognitionFragmentInfo.deleteNative(pointer);
                }
                this.pointer = 0L;
            }
        }

        /**
         * Only stores its arguments; it allocates nothing and registers nothing.
         */
        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 283347).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.pointer = pointer;
        }
    }

    /**
     * The hook's int result comes from field g of the dispatch result; the boolean methods read
     * field e and the object methods read field b.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283365);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // The count comes from the native vector, not from the elements list kept on the Java
        // side.
        int size = OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfNeedRecognitionFragmentInfo_doSize(this.nativeHandle, this);
        return size;
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283357).a) {
            return;
        }
        // Only the native vector is emptied; the Java elements list is left as it is.
        OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfNeedRecognitionFragmentInfo_clear(this.nativeHandle, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283358);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Emptiness is asked of the native side directly rather than computed from size().
        boolean empty = OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfNeedRecognitionFragmentInfo_isEmpty(this.nativeHandle, this);
        return empty;
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283371);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // size() adds one more hook check and then calls nativeSize(). After two addItem calls on
        // a new vector, it returns 2.
        int nativeSize = nativeSize();
        return nativeSize;
    }

    @Override
    public NeedRecognitionFragmentInfo get(int i) {
        // No hook check of its own; getAt does the checking.
        NeedRecognitionFragmentInfo element = getAt(i);
        return element;
    }

    @Override
    public NeedRecognitionFragmentInfo remove(int i) {
        NeedRecognitionFragmentInfo removed = removeAt(i);
        return removed;
    }

    @Override
    public boolean add(NeedRecognitionFragmentInfo obj) {
        // Always returns true unless the hook supplies another boolean through addItem.
        boolean added = addItem((NeedRecognitionFragmentInfo) obj);
        return added;
    }

    private void addNative(NeedRecognitionFragmentInfo needRecognitionFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(needRecognitionFragmentInfo, this, changeQuickRedirect, false, 283362).a) {
            return;
        }
        // Both the element's native pointer from getCPtr and the Java object are passed, so the
        // native side gets the address and the wrapper together.
        OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfNeedRecognitionFragmentInfo_doAdd__SWIG_0(this.nativeHandle, this, NeedRecognitionFragmentInfo.getCPtr(needRecognitionFragmentInfo), needRecognitionFragmentInfo);
    }

    /**
     * Static so that CustomCleanupWrapper can call it with only a pointer value.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 283354).a) {
            return;
        }
        OnlyExportNeedRecognitionFragmentsModuleJNI.delete_VectorOfNeedRecognitionFragmentInfo(pointer);
    }

    public VectorOfNeedRecognitionFragmentInfo() {
        // Builds a fresh native vector and takes ownership of it. The delegated constructor runs
        // in full first, so by the time the hook check below runs, the object is already set up.
        this(OnlyExportNeedRecognitionFragmentsModuleJNI.new_VectorOfNeedRecognitionFragmentInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283374).a) {
            return;
        }
    }

    private NeedRecognitionFragmentInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283359);
            if (dispatch.a) {
                NeedRecognitionFragmentInfo needRecognitionFragmentInfo = (NeedRecognitionFragmentInfo) dispatch.b;
                return needRecognitionFragmentInfo;
            }
        }
        // The element taken out of the vector is wrapped with ownership true, so the returned
        // object becomes responsible for that native memory.
        NeedRecognitionFragmentInfo needRecognitionFragmentInfo2 = new NeedRecognitionFragmentInfo(OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfNeedRecognitionFragmentInfo_doRemove(this.nativeHandle, this, i), true);
        return needRecognitionFragmentInfo2;
    }

    private NeedRecognitionFragmentInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283366);
            if (dispatch.a) {
                NeedRecognitionFragmentInfo needRecognitionFragmentInfo = (NeedRecognitionFragmentInfo) dispatch.b;
                return needRecognitionFragmentInfo;
            }
        }
        // Here ownership is false: the returned wrapper only views storage still held by the
        // vector. It should not be relied on once that element is removed or the vector is freed.
        NeedRecognitionFragmentInfo needRecognitionFragmentInfo2 = new NeedRecognitionFragmentInfo(OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfNeedRecognitionFragmentInfo_doGet(this.nativeHandle, this, i), false);
        return needRecognitionFragmentInfo2;
    }

    public NeedRecognitionFragmentInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283368);
            if (dispatch.a) {
                NeedRecognitionFragmentInfo needRecognitionFragmentInfo = (NeedRecognitionFragmentInfo) dispatch.b;
                return needRecognitionFragmentInfo;
            }
        }
        // Bumping modCount makes AbstractList iterators that are already open fail fast with
        // ConcurrentModificationException on their next step.
        this.modCount++;
        NeedRecognitionFragmentInfo removeNative = removeNative(i);
        return removeNative;
    }

    public NeedRecognitionFragmentInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283349);
            if (dispatch.a) {
                NeedRecognitionFragmentInfo needRecognitionFragmentInfo = (NeedRecognitionFragmentInfo) dispatch.b;
                return needRecognitionFragmentInfo;
            }
        }
        NeedRecognitionFragmentInfo nativeElement = getNative(i);
        return nativeElement;
    }

    /**
     * Order: modCount, then the native append, then the Java reference. If the native call throws,
     * the element is not recorded in elements.
     */
    public boolean addItem(NeedRecognitionFragmentInfo needRecognitionFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(needRecognitionFragmentInfo, this, changeQuickRedirect, false, 283356);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(needRecognitionFragmentInfo);
        // Holding the Java object keeps the element's wrapper reachable for as long as this list
        // is reachable.
        this.elements.add(needRecognitionFragmentInfo);
        return true;
    }

    @Override
    public void add(int i, NeedRecognitionFragmentInfo obj) {
        insertAt(i, (NeedRecognitionFragmentInfo) obj);
    }

    @Override
    public NeedRecognitionFragmentInfo set(int i, NeedRecognitionFragmentInfo obj) {
        NeedRecognitionFragmentInfo needRecognitionFragmentInfo = setAt(i, (NeedRecognitionFragmentInfo) obj);
        return needRecognitionFragmentInfo;
    }

    /**
     * Wraps an existing native vector. When ownsNative is false, the caller keeps responsibility
     * for freeing nativeHandle.
     */
    public VectorOfNeedRecognitionFragmentInfo(long nativeHandle, boolean ownsNative) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(nativeHandle, ownsNative, this, changeQuickRedirect, false, 283361).a) {
            return;
        }
        // Created before any element can be added, because addItem, insertAt and setAt all append
        // to it.
        this.elements = new ArrayList();
        this.nativeHandle = nativeHandle;
        this.ownsNative = ownsNative;
        if (ownsNative) {
            // The wrapper gets its own copy of the handle and the ownership flag true, so freeing
            // does not depend on this object's fields.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.nativeHandle, true);
            this.cleanup = customCleanupWrapper;
            // Passes both this list and the wrapper to the JNI module's registerCleaner; the
            // wrapper is the code that frees the vector.
            OnlyExportNeedRecognitionFragmentsModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanup = null;
        }
    }

    private void insertNative(int i, NeedRecognitionFragmentInfo needRecognitionFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, needRecognitionFragmentInfo, this, changeQuickRedirect, false, 283355).a) {
            return;
        }
        // The index form of the add call (suffix _1). The append form used by addNative has suffix
        // _0.
        OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfNeedRecognitionFragmentInfo_doAdd__SWIG_1(this.nativeHandle, this, i, NeedRecognitionFragmentInfo.getCPtr(needRecognitionFragmentInfo), needRecognitionFragmentInfo);
    }

    private NeedRecognitionFragmentInfo setNative(int i, NeedRecognitionFragmentInfo needRecognitionFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, needRecognitionFragmentInfo, this, changeQuickRedirect, false, 283363);
            if (dispatch.a) {
                NeedRecognitionFragmentInfo needRecognitionFragmentInfo2 = (NeedRecognitionFragmentInfo) dispatch.b;
                return needRecognitionFragmentInfo2;
            }
        }
        // The value returned by the native set is wrapped with ownership true, so the caller owns
        // the object that came back.
        NeedRecognitionFragmentInfo needRecognitionFragmentInfo3 = new NeedRecognitionFragmentInfo(OnlyExportNeedRecognitionFragmentsModuleJNI.VectorOfNeedRecognitionFragmentInfo_doSet(this.nativeHandle, this, i, NeedRecognitionFragmentInfo.getCPtr(needRecognitionFragmentInfo), needRecognitionFragmentInfo), true);
        return needRecognitionFragmentInfo3;
    }

    public void insertAt(int i, NeedRecognitionFragmentInfo needRecognitionFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(i, needRecognitionFragmentInfo, this, changeQuickRedirect, false, 283352).a) {
                return;
            }
        }
        this.modCount++;
        // Here the Java reference is stored before the native insert, the reverse of addItem.
        this.elements.add(needRecognitionFragmentInfo);
        insertNative(i, needRecognitionFragmentInfo);
    }

    /**
     * Unlike insertAt and removeAt, this does not bump modCount.
     */
    public NeedRecognitionFragmentInfo setAt(int i, NeedRecognitionFragmentInfo needRecognitionFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, needRecognitionFragmentInfo, this, changeQuickRedirect, false, 283350);
            if (dispatch.a) {
                NeedRecognitionFragmentInfo needRecognitionFragmentInfo2 = (NeedRecognitionFragmentInfo) dispatch.b;
                return needRecognitionFragmentInfo2;
            }
        }
        // The new element is appended to elements; the replaced element's reference is not removed
        // from it.
        this.elements.add(needRecognitionFragmentInfo);
        NeedRecognitionFragmentInfo nativeSet = setNative(i, needRecognitionFragmentInfo);
        return nativeSet;
    }
}
