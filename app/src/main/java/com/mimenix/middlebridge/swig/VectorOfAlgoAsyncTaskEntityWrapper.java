/*
 * Adapts a native vector of AlgoAsyncTaskEntityWrapper elements to java.util.List, with every
 * element operation going through CreateBatchAsyncTasksWithPrepareModuleJNI on a stored native
 * handle. The List overrides delegate to the public helpers addInfo, insertAt, removeAt, getAt and
 * setAt, and each helper calls one private wrapper around a single native function. Length and
 * emptiness are read from the native side on every call. Before its normal body, each method
 * checks the static quickRedirect; when it is set and PatchProxy.a reports a hit through the a
 * flag, the value carried in the result is returned instead. When constructed with ownership, the
 * list hands a CustomCleanupWrapper to registerCleaner, and that wrapper deletes the native vector
 * no more than once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAlgoAsyncTaskEntityWrapper extends AbstractList<AlgoAsyncTaskEntityWrapper> implements RandomAccess {

    /**
     * Static hook shared by all instances of this class; a null value means each method runs only
     * its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    // Holds references to the elements handed to the native vector
    private transient ArrayList javaList;
    /**
     * Non-null only for owning instances; it keeps the Runnable given to registerCleaner reachable
     * together with the list.
     */
    private transient CustomCleanupWrapper cleanupRef;
    /**
     * Address of the native vector, assigned only in the constructor and passed along with this to
     * each native call.
     */
    private transient long nativeHandle;
    /**
     * Copy of the constructor's cMemoryOwn argument, which decides whether a cleaner is
     * registered.
     */
    protected transient boolean ownsNative;

    /**
     * Pushes the element onto the native end, passing both its C pointer from getCPtr and the Java
     * object.
     */
    private void addNative(AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper) {
        if (quickRedirect == null) {
            CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_doAdd__SWIG_0(nativeHandle, this, AlgoAsyncTaskEntityWrapper.getCPtr(algoAsyncTaskEntityWrapper), algoAsyncTaskEntityWrapper);
        } else if (PatchProxy.a(algoAsyncTaskEntityWrapper, this, quickRedirect, false, 276450).a) {
        } else {
            CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_doAdd__SWIG_0(nativeHandle, this, AlgoAsyncTaskEntityWrapper.getCPtr(algoAsyncTaskEntityWrapper), algoAsyncTaskEntityWrapper);
        }
    }

    /**
     * Returns the native element count, which size() relies on, so AbstractList's iterator bounds
     * follow the native contents.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_doSize(nativeHandle, this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 276454);
        if (dispatch.a) {
            return dispatch.g;
        }
        return CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_doSize(nativeHandle, this);
    }

    /**
     * Wraps the pointer returned by doSet in a new AlgoAsyncTaskEntityWrapper with second argument
     * true; unlike the AigcInfo vector, no check for a 0 pointer is made, so a wrapper is always
     * built.
     */
    private AlgoAsyncTaskEntityWrapper setNative(int i, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return new AlgoAsyncTaskEntityWrapper(CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_doSet(nativeHandle, this, i, AlgoAsyncTaskEntityWrapper.getCPtr(algoAsyncTaskEntityWrapper), algoAsyncTaskEntityWrapper), true);
        }
        PatchProxyResult dispatch = PatchProxy.a(i, algoAsyncTaskEntityWrapper, this, changeQuickRedirect, false, 276451);
        return dispatch.a ? (AlgoAsyncTaskEntityWrapper) dispatch.b : new AlgoAsyncTaskEntityWrapper(CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_doSet(nativeHandle, this, i, AlgoAsyncTaskEntityWrapper.getCPtr(algoAsyncTaskEntityWrapper), algoAsyncTaskEntityWrapper), true);
    }

    /**
     * Creates a new AlgoAsyncTaskEntityWrapper on each call with second argument false, whereas
     * setNative and removeNative pass true; any index range check happens only on the native side.
     */
    private AlgoAsyncTaskEntityWrapper getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return new AlgoAsyncTaskEntityWrapper(CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_doGet(nativeHandle, this, i), false);
        }
        PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276449);
        return dispatch.a ? (AlgoAsyncTaskEntityWrapper) dispatch.b : new AlgoAsyncTaskEntityWrapper(CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_doGet(nativeHandle, this, i), false);
    }

    /**
     * Wraps the pointer from the native remove with second argument true, and builds the wrapper
     * without testing the pointer for 0.
     */
    private AlgoAsyncTaskEntityWrapper removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return new AlgoAsyncTaskEntityWrapper(CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_doRemove(nativeHandle, this, i), true);
        }
        PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276463);
        return dispatch.a ? (AlgoAsyncTaskEntityWrapper) dispatch.b : new AlgoAsyncTaskEntityWrapper(CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_doRemove(nativeHandle, this, i), true);
    }

    /**
     * Calls the indexed native add overload, which returns nothing to report back.
     */
    private void insertNative(int i, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_doAdd__SWIG_1(nativeHandle, this, i, AlgoAsyncTaskEntityWrapper.getCPtr(algoAsyncTaskEntityWrapper), algoAsyncTaskEntityWrapper);
        } else if (PatchProxy.a(i, algoAsyncTaskEntityWrapper, this, changeQuickRedirect, false, 276456).a) {
        } else {
            CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_doAdd__SWIG_1(nativeHandle, this, i, AlgoAsyncTaskEntityWrapper.getCPtr(algoAsyncTaskEntityWrapper), algoAsyncTaskEntityWrapper);
        }
    }

    /**
     * get, remove and both add overloads forward to the public helpers, so AbstractList's iterator
     * and search methods reach elements through getAt.
     */
    @Override
    public AlgoAsyncTaskEntityWrapper get(int i) {
        return getAt(i);
    }

    @Override
    public AlgoAsyncTaskEntityWrapper remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(AlgoAsyncTaskEntityWrapper obj) {
        return addInfo((AlgoAsyncTaskEntityWrapper) obj);
    }

    /**
     * Clears the native vector with one call, rather than AbstractList's route through
     * removeRange.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_clear(nativeHandle, this);
        } else if (PatchProxy.a(this, changeQuickRedirect, false, 276447).a) {
        } else {
            CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_clear(nativeHandle, this);
        }
    }

    /**
     * Answers from a dedicated native call instead of size() == 0; a hook hit returns dispatch.e.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_isEmpty(nativeHandle, this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 276448);
        return dispatch.a ? dispatch.e : CreateBatchAsyncTasksWithPrepareModuleJNI.VectorOfAlgoAsyncTaskEntityWrapper_isEmpty(nativeHandle, this);
    }

    /**
     * A hook hit returns dispatch.g; otherwise nativeSize supplies the count.
     */
    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return nativeSize();
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 276460);
        return dispatch.a ? dispatch.g : nativeSize();
    }

    /**
     * Forwards to insertAt, which bumps modCount before the native insert.
     */
    @Override
    public void add(int i, AlgoAsyncTaskEntityWrapper obj) {
        insertAt(i, (AlgoAsyncTaskEntityWrapper) obj);
    }

    /**
     * Forwards to setAt, which does not change modCount.
     */
    @Override
    public AlgoAsyncTaskEntityWrapper set(int i, AlgoAsyncTaskEntityWrapper obj) {
        return setAt(i, (AlgoAsyncTaskEntityWrapper) obj);
    }

    /**
     * Creates a new native vector and passes it on with ownership true, so a cleaner is
     * registered; the PatchProxy call afterwards only notifies the hook, and its result is not
     * used.
     */
    public VectorOfAlgoAsyncTaskEntityWrapper() {
        this(CreateBatchAsyncTasksWithPrepareModuleJNI.new_VectorOfAlgoAsyncTaskEntityWrapper(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 276465);
        }
    }

    /**
     * Adopts an existing native vector. When cMemoryOwn is true, a CustomCleanupWrapper holding
     * cPtr is created, stored in cleanupRef and passed to registerCleaner along with this; when it
     * is false, cleanupRef is null and this object never frees the vector. A hook hit skips all
     * assignments, leaving javaList null and nativeHandle 0.
     */
    public VectorOfAlgoAsyncTaskEntityWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            this.javaList = new ArrayList();
            this.ownsNative = cMemoryOwn;
            this.nativeHandle = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupRef = customCleanupWrapper;
                CreateBatchAsyncTasksWithPrepareModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupRef = null;
        } else if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 276452).a) {
        } else {
            this.javaList = new ArrayList();
            this.ownsNative = cMemoryOwn;
            this.nativeHandle = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper2 = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupRef = customCleanupWrapper2;
                CreateBatchAsyncTasksWithPrepareModuleJNI.registerCleaner(this, customCleanupWrapper2);
                return;
            }
            this.cleanupRef = null;
        }
    }

    /**
     * Static nested Runnable holding only the handle and ownership flag, so running it does not
     * depend on the list instance.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long handle;

        /**
         * Guards against double release: it returns at once on a zero handle, clears owned before
         * calling releaseNative, and zeroes handle afterwards. For example, a first run with owned
         * true and a nonzero handle deletes once; a second run sees handle 0 and does nothing.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null) {
                long currentHandle = this.handle;
                if (currentHandle == 0) {
                    return;
                }
                if (this.owned) {
                    this.owned = false;
                    VectorOfAlgoAsyncTaskEntityWrapper.releaseNative(currentHandle);
                }
                this.handle = 0L;
                return;
            }
            if (PatchProxy.a(this, changeQuickRedirect, false, 276439).a) {
                return;
            }
            long currentHandle = this.handle;
            if (currentHandle == 0) {
                return;
            }
            if (this.owned) {
                this.owned = false;
                VectorOfAlgoAsyncTaskEntityWrapper.releaseNative(currentHandle);
            }
            this.handle = 0L;
        }

        /**
         * Stores the arguments unchanged; run() later reads handle and owned to decide whether to
         * release.
         */
        public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null) {
                this.owned = owned;
                this.handle = handle;
            } else if (PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 276438).a) {
            } else {
                this.owned = owned;
                this.handle = handle;
            }
        }
    }

    /**
     * Static entry point so the cleaner can delete by address without the list object; the hook is
     * called with null as its instance.
     */
    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            CreateBatchAsyncTasksWithPrepareModuleJNI.delete_VectorOfAlgoAsyncTaskEntityWrapper(cPtr);
        } else if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 276446).a) {
        } else {
            CreateBatchAsyncTasksWithPrepareModuleJNI.delete_VectorOfAlgoAsyncTaskEntityWrapper(cPtr);
        }
    }

    /**
     * Bumps modCount so that AbstractList iterators detect the change, appends natively, then adds
     * the element to javaList and returns that add's result, which is true for an ArrayList.
     */
    public boolean addInfo(AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            this.modCount++;
            addNative(algoAsyncTaskEntityWrapper);
            return this.javaList.add(algoAsyncTaskEntityWrapper);
        }
        PatchProxyResult dispatch = PatchProxy.a(algoAsyncTaskEntityWrapper, this, changeQuickRedirect, false, 276459);
        if (dispatch.a) {
            return dispatch.e;
        }
        this.modCount++;
        addNative(algoAsyncTaskEntityWrapper);
        return this.javaList.add(algoAsyncTaskEntityWrapper);
    }

    /**
     * Bumps modCount, appends the element to javaList, then inserts it into the native vector at
     * index i.
     */
    public void insertAt(int i, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            this.modCount++;
            this.javaList.add(algoAsyncTaskEntityWrapper);
            insertNative(i, algoAsyncTaskEntityWrapper);
        } else if (PatchProxy.a(i, algoAsyncTaskEntityWrapper, this, changeQuickRedirect, false, 276464).a) {
        } else {
            this.modCount++;
            this.javaList.add(algoAsyncTaskEntityWrapper);
            insertNative(i, algoAsyncTaskEntityWrapper);
        }
    }

    /**
     * Bumps modCount, then returns the owning wrapper built by removeNative from the native
     * removal.
     */
    public AlgoAsyncTaskEntityWrapper removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            this.modCount++;
            return removeNative(i);
        }
        PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276442);
        if (dispatch.a) {
            return (AlgoAsyncTaskEntityWrapper) dispatch.b;
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * Leaves modCount unchanged, as reading is not a structural change; a hook hit returns
     * dispatch.b cast to the element type.
     */
    public AlgoAsyncTaskEntityWrapper getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return getNative(i);
        }
        PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276440);
        return dispatch.a ? (AlgoAsyncTaskEntityWrapper) dispatch.b : getNative(i);
    }

    /**
     * Leaves modCount unchanged; the element is added to javaList first, then replaces index i
     * natively, and the wrapper built by setNative is returned.
     */
    public AlgoAsyncTaskEntityWrapper setAt(int i, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            this.javaList.add(algoAsyncTaskEntityWrapper);
            return setNative(i, algoAsyncTaskEntityWrapper);
        }
        PatchProxyResult dispatch = PatchProxy.a(i, algoAsyncTaskEntityWrapper, this, changeQuickRedirect, false, 276444);
        if (dispatch.a) {
            return (AlgoAsyncTaskEntityWrapper) dispatch.b;
        }
        this.javaList.add(algoAsyncTaskEntityWrapper);
        return setNative(i, algoAsyncTaskEntityWrapper);
    }
}
