/*
 * Presents a native vector of MultiUpdateTimeRangeOffsetItemParam elements as a java.util.List:
 * every size, read and write is one call into MultiUpdateTimeRangeSegmentModuleJNI with the stored
 * native pointer, and AbstractList builds iteration, search and equality on top of get and size.
 * Each method first offers the call to the hot-fix hook in patchRedirect and runs its own body
 * only when no patch claims it. Public List methods forward to getItem, addItem, insertItem,
 * setItem and removeAt, which bump modCount where the shape changes and then call the private
 * native wrappers. When this object owns the native vector, a CustomCleanupWrapper registered at
 * construction deletes it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms that get(i) is cheap, so they loop by index instead of
 * walking an iterator; here each get(i) is a single native call.
 */
public class VectorOfMultiUpdateTimeRangeOffsetItemParam extends AbstractList<MultiUpdateTimeRangeOffsetItemParam>
        implements RandomAccess {

    /**
     * Hot-fix hook shared by all instances; while it is null every method runs its own body, and
     * when it is set each method first asks PatchProxy whether a patch replaces the call.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Keeps a Java reference to every element passed to addItem, insertItem or setItem, so those
     * wrappers stay reachable as long as this list is; removeAt and clear leave it untouched, so
     * it only grows and its order says nothing about the native order.
     */
    private transient ArrayList javaList;
    /**
     * Non-null only when this object owns the native vector; getCPtr prefers its pointer, which
     * run() resets to 0 after releasing.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Native vector address passed as the first argument of every JNI call; the cleanup wrapper's
     * run() does not clear this field.
     */
    private transient long nativePtr;
    /**
     * Copy of the ownership flag given at construction; the release decision is made from the
     * cleanup wrapper's own flag, not from this field.
     */
    protected transient boolean ownsNative;

    /**
     * Static, so it holds no reference to the enclosing list and carries only the pointer and
     * ownership flag it needs to free the vector.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect patchRedirect;
        public transient long nativePtr;

        /**
         * Frees the native vector at most once: the ownership flag is cleared before releaseNative
         * and the pointer zeroed afterwards, so a second run() finds nativePtr == 0 and does
         * nothing; a non-owning wrapper only zeroes its pointer.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283171).a) {
                return;
            }
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    VectorOfMultiUpdateTimeRangeOffsetItemParam.releaseNative(nativePtr);
                }
                nativePtr = 0;
            }
        }

        /**
         * Cleared by run() before the native delete, so this wrapper cannot issue that delete
         * twice.
         */
        protected transient boolean ownsNative;

        /**
         * Copies the pointer and ownership flag from the list's constructor; if a patch claims
         * this call both stay at their defaults (0 and false), which makes run() a no-op.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 283170).a) {
                return;
            }
            ownsNative = cMemoryOwn;
            nativePtr = cPtr;
        }
    }

    /**
     * Element count straight from the native side; size() uses it, and AbstractList's iterator
     * calls size() on every hasNext.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283184);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return MultiUpdateTimeRangeSegmentModuleJNI.VectorOfMultiUpdateTimeRangeOffsetItemParam_doSize(nativePtr, this);
    }

    /**
     * Empties the native vector in one call instead of AbstractList's element-by-element removal;
     * modCount is not incremented and javaList keeps its references.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283179).a) {
            return;
        }
        MultiUpdateTimeRangeSegmentModuleJNI.VectorOfMultiUpdateTimeRangeOffsetItemParam_clear(nativePtr, this);
    }

    /**
     * Answered by the native side directly rather than by comparing size() with zero.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283180);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return MultiUpdateTimeRangeSegmentModuleJNI.VectorOfMultiUpdateTimeRangeOffsetItemParam_isEmpty(nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283192);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * Every read path, including AbstractList's iterator and indexOf, ends up here and so in
     * getItem and getNative.
     */
    @Override
    public MultiUpdateTimeRangeOffsetItemParam get(int i) {
        return getItem(i);
    }

    /**
     * Goes through removeAt so the structural change is counted before the native removal.
     */
    @Override
    public MultiUpdateTimeRangeOffsetItemParam remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns 0 for a null list. When a cleanup wrapper exists its pointer wins, so after the
     * wrapper has run this returns 0 although the list's own nativePtr still holds the old
     * address; without a wrapper the list's nativePtr is returned.
     */
    public static long getCPtr(VectorOfMultiUpdateTimeRangeOffsetItemParam vectorOfMultiUpdateTimeRangeOffsetItemParam) {
        return vectorOfMultiUpdateTimeRangeOffsetItemParam == null ? 0 : (vectorOfMultiUpdateTimeRangeOffsetItemParam.cleanup != null ? vectorOfMultiUpdateTimeRangeOffsetItemParam.cleanup.nativePtr : vectorOfMultiUpdateTimeRangeOffsetItemParam.nativePtr);
    }

    /**
     * Inserts at position i, shifting later elements right, by way of insertItem.
     */
    @Override
    public void add(int i, MultiUpdateTimeRangeOffsetItemParam obj) {
        insertItem(i, (MultiUpdateTimeRangeOffsetItemParam) obj);
    }

    /**
     * Appends by way of addItem, whose own body always returns true.
     */
    @Override
    public boolean add(MultiUpdateTimeRangeOffsetItemParam obj) {
        return addItem((MultiUpdateTimeRangeOffsetItemParam) obj);
    }

    /**
     * Passes the element object alongside its raw pointer, which keeps the Java wrapper referenced
     * while the native append runs.
     */
    private void addNative(MultiUpdateTimeRangeOffsetItemParam multiUpdateTimeRangeOffsetItemParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(multiUpdateTimeRangeOffsetItemParam, this, changeQuickRedirect, false, 283177).a) {
            return;
        }
        MultiUpdateTimeRangeSegmentModuleJNI.VectorOfMultiUpdateTimeRangeOffsetItemParam_doAdd__SWIG_0(nativePtr, this, MultiUpdateTimeRangeOffsetItemParam.getCPtr(multiUpdateTimeRangeOffsetItemParam), multiUpdateTimeRangeOffsetItemParam);
    }

    /**
     * Static so the cleanup wrapper can call it without a list instance; it deletes the native
     * vector at cPtr and is meant to be called once per owned vector.
     */
    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 283176).a) {
            return;
        }
        MultiUpdateTimeRangeSegmentModuleJNI.delete_VectorOfMultiUpdateTimeRangeOffsetItemParam(cPtr);
    }

    /**
     * Creates a fresh native vector and takes ownership of it. Java requires this(...) to come
     * first, so the patch check below only runs after the list is fully built and its early return
     * changes nothing.
     */
    public VectorOfMultiUpdateTimeRangeOffsetItemParam() {
        this(MultiUpdateTimeRangeSegmentModuleJNI.new_VectorOfMultiUpdateTimeRangeOffsetItemParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283195).a) {
            return;
        }
    }

    /**
     * Wraps an existing native vector. With cMemoryOwn true a cleanup wrapper is built and
     * registered so this side deletes the vector; with false the caller stays responsible and
     * cleanup is null. If a patch claims the call, no field is set and javaList stays null.
     */
    public VectorOfMultiUpdateTimeRangeOffsetItemParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 283181).a) {
            return;
        }
        this.javaList = new ArrayList();
        this.ownsNative = cMemoryOwn;
        this.nativePtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanup = customCleanupWrapper;
            MultiUpdateTimeRangeSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanup = null;
        }
    }

    /**
     * The native removal returns the removed element's address, wrapped here as owning (true), so
     * the returned object takes responsibility for that element's memory.
     */
    private MultiUpdateTimeRangeOffsetItemParam removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283189);
            if (dispatch.a) {
                return (MultiUpdateTimeRangeOffsetItemParam) dispatch.b;
            }
        }
        return new MultiUpdateTimeRangeOffsetItemParam(MultiUpdateTimeRangeSegmentModuleJNI.VectorOfMultiUpdateTimeRangeOffsetItemParam_doRemove(nativePtr, this, i), true);
    }

    /**
     * Unlike removeNative and setNative, the wrapper is created non-owning (false), so dropping it
     * frees nothing and the element's memory stays under the vector's control.
     */
    private MultiUpdateTimeRangeOffsetItemParam getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283173);
            if (dispatch.a) {
                return (MultiUpdateTimeRangeOffsetItemParam) dispatch.b;
            }
        }
        return new MultiUpdateTimeRangeOffsetItemParam(MultiUpdateTimeRangeSegmentModuleJNI.VectorOfMultiUpdateTimeRangeOffsetItemParam_doGet(nativePtr, this, i), false);
    }

    /**
     * Uses the indexed native add overload (_SWIG_1); addNative uses _SWIG_0, which takes no
     * position.
     */
    private void insertNative(int i, MultiUpdateTimeRangeOffsetItemParam multiUpdateTimeRangeOffsetItemParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, multiUpdateTimeRangeOffsetItemParam, this, changeQuickRedirect, false, 283187).a) {
            return;
        }
        MultiUpdateTimeRangeSegmentModuleJNI.VectorOfMultiUpdateTimeRangeOffsetItemParam_doAdd__SWIG_1(nativePtr, this, i, MultiUpdateTimeRangeOffsetItemParam.getCPtr(multiUpdateTimeRangeOffsetItemParam), multiUpdateTimeRangeOffsetItemParam);
    }

    /**
     * The value wrapped here, as owning, is what List.set hands back to callers as the element
     * that was replaced.
     */
    private MultiUpdateTimeRangeOffsetItemParam setNative(int i, MultiUpdateTimeRangeOffsetItemParam multiUpdateTimeRangeOffsetItemParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, multiUpdateTimeRangeOffsetItemParam, this, changeQuickRedirect, false, 283174);
            if (dispatch.a) {
                return (MultiUpdateTimeRangeOffsetItemParam) dispatch.b;
            }
        }
        return new MultiUpdateTimeRangeOffsetItemParam(MultiUpdateTimeRangeSegmentModuleJNI.VectorOfMultiUpdateTimeRangeOffsetItemParam_doSet(nativePtr, this, i, MultiUpdateTimeRangeOffsetItemParam.getCPtr(multiUpdateTimeRangeOffsetItemParam), multiUpdateTimeRangeOffsetItemParam), true);
    }

    /**
     * Bumping modCount before removing makes any open AbstractList iterator on this list throw
     * ConcurrentModificationException on its next step.
     */
    public MultiUpdateTimeRangeOffsetItemParam removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283182);
            if (dispatch.a) {
                return (MultiUpdateTimeRangeOffsetItemParam) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * Reads are not structural, so modCount stays as it is.
     */
    public MultiUpdateTimeRangeOffsetItemParam getItem(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283186);
            if (dispatch.a) {
                return (MultiUpdateTimeRangeOffsetItemParam) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Counts the structural change, records the element in javaList, then inserts it natively at
     * i; for example inserting X at 1 into [A, B] gives [A, X, B] natively while javaList just
     * gets X appended.
     */
    public void insertItem(int i, MultiUpdateTimeRangeOffsetItemParam multiUpdateTimeRangeOffsetItemParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, multiUpdateTimeRangeOffsetItemParam, this, changeQuickRedirect, false, 283188).a) {
            return;
        }
        this.modCount++;
        this.javaList.add(multiUpdateTimeRangeOffsetItemParam);
        insertNative(i, multiUpdateTimeRangeOffsetItemParam);
    }

    /**
     * Appends natively first, then records the element in javaList; for example adding B to [A]
     * gives [A, B].
     */
    public boolean addItem(MultiUpdateTimeRangeOffsetItemParam multiUpdateTimeRangeOffsetItemParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(multiUpdateTimeRangeOffsetItemParam, this, changeQuickRedirect, false, 283178);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(multiUpdateTimeRangeOffsetItemParam);
        this.javaList.add(multiUpdateTimeRangeOffsetItemParam);
        return true;
    }

    @Override
    public MultiUpdateTimeRangeOffsetItemParam set(int i, MultiUpdateTimeRangeOffsetItemParam obj) {
        return setItem(i, (MultiUpdateTimeRangeOffsetItemParam) obj);
    }

    /**
     * Replacing an element is not structural, so modCount is untouched and open iterators stay
     * valid; the new element is still appended to javaList, so repeated sets on one index keep
     * every assigned wrapper referenced.
     */
    public MultiUpdateTimeRangeOffsetItemParam setItem(int i, MultiUpdateTimeRangeOffsetItemParam multiUpdateTimeRangeOffsetItemParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, multiUpdateTimeRangeOffsetItemParam, this, changeQuickRedirect, false, 283197);
            if (dispatch.a) {
                return (MultiUpdateTimeRangeOffsetItemParam) dispatch.b;
            }
        }
        this.javaList.add(multiUpdateTimeRangeOffsetItemParam);
        return setNative(i, multiUpdateTimeRangeOffsetItemParam);
    }
}
