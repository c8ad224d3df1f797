/*
 * Wraps a native vector of QEILAScanResult elements as a java.util.List, forwarding every size,
 * access and mutation call to QuickEditResultParamModuleJNI with the stored native pointer. List
 * overrides delegate to the named methods (elementAt, removeAt, addElement, insertElement,
 * replaceAt), which in turn call private native* helpers. Every method first checks the static
 * quickRedirect hook via PatchProxy and returns the patched value when the result's flag a is set.
 * Release of the native vector is delegated to an inner Runnable created only when this list owns
 * the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess marks indexed get(i) as the preferred way for generic algorithms to walk this list.
 */
public class VectorOfQEILAScanResult extends AbstractList<QEILAScanResult> implements RandomAccess {
    /**
     * Static and shared across instances; when null, no method calls PatchProxy at all.
     */
    public static ChangeQuickRedirect quickRedirect;
    // Keeps Java references to elements handed to the native vector
    private transient ArrayList items;
    /**
     * Records whether this list is responsible for the native vector; only an owning list builds a
     * cleanup wrapper.
     */
    protected transient boolean memOwn;
    /**
     * The native vector address used as the first argument of each JNI call here.
     */
    private transient long nativePtr;
    /**
     * Null when the pointer is borrowed; otherwise carries its own copy of the pointer and
     * ownership flag so release does not need this list.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * Creates a new native vector and claims ownership with true, which registers a cleanup
     * wrapper.
     */
    public VectorOfQEILAScanResult() {
        this(QuickEditResultParamModuleJNI.new_VectorOfQEILAScanResult(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283942).a) {
        }
    }

    /**
     * Reads the count from the native vector; a patched result returns its int field g.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283934);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return QuickEditResultParamModuleJNI.VectorOfQEILAScanResult_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283927).a) {
            QuickEditResultParamModuleJNI.VectorOfQEILAScanResult_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283929);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return QuickEditResultParamModuleJNI.VectorOfQEILAScanResult_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283939);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override
    public QEILAScanResult get(int i) {
        return elementAt(i);
    }

    @Override
    public QEILAScanResult remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(QEILAScanResult obj) {
        return addElement((QEILAScanResult) obj);
    }

    /**
     * The element's native address comes from getCPtr and is passed with the Java object in the
     * same JNI call.
     */
    private void nativeAdd(QEILAScanResult scanResult) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(scanResult, this, changeQuickRedirect, false, 283921).a) {
            QuickEditResultParamModuleJNI.VectorOfQEILAScanResult_doAdd__SWIG_0(this.nativePtr, this, QEILAScanResult.getCPtr(scanResult), scanResult);
        }
    }

    /**
     * Static so the cleanup wrapper can free a vector given only its address; the PatchProxy call
     * uses a null receiver and true for its static flag.
     */
    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 283924).a) {
            QuickEditResultParamModuleJNI.delete_VectorOfQEILAScanResult(cPtr);
        }
    }

    /**
     * Ownership true hands the removed element's native memory to the returned Java object.
     */
    private QEILAScanResult nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283922);
            if (dispatch.a) {
                return (QEILAScanResult) dispatch.b;
            }
        }
        return new QEILAScanResult(QuickEditResultParamModuleJNI.VectorOfQEILAScanResult_doRemove(this.nativePtr, this, i), true);
    }

    /**
     * Ownership false means the returned wrapper views an element still held by the vector and
     * never frees it.
     */
    private QEILAScanResult nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283931);
            if (dispatch.a) {
                return (QEILAScanResult) dispatch.b;
            }
        }
        return new QEILAScanResult(QuickEditResultParamModuleJNI.VectorOfQEILAScanResult_doGet(this.nativePtr, this, i), false);
    }

    /**
     * Incrementing modCount before removal lets AbstractList iterators created earlier throw
     * ConcurrentModificationException.
     */
    public QEILAScanResult removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283936);
            if (dispatch.a) {
                return (QEILAScanResult) dispatch.b;
            }
        }
        this.modCount++;
        return nativeRemove(i);
    }

    public QEILAScanResult elementAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283944);
            if (dispatch.a) {
                return (QEILAScanResult) dispatch.b;
            }
        }
        return nativeGet(i);
    }

    /**
     * Appends natively first, then keeps the Java reference; returns true unless a patch supplies
     * field e.
     */
    public boolean addElement(QEILAScanResult scanResult) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(scanResult, this, changeQuickRedirect, false, 283926);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        nativeAdd(scanResult);
        this.items.add(scanResult);
        return true;
    }

    @Override
    public void add(int i, QEILAScanResult obj) {
        insertElement(i, (QEILAScanResult) obj);
    }

    @Override
    public QEILAScanResult set(int i, QEILAScanResult obj) {
        return replaceAt(i, (QEILAScanResult) obj);
    }

    /**
     * items is created before any add path can run; when cMemoryOwn is false nothing here ever
     * frees cPtr, so its lifetime stays with the caller.
     */
    public VectorOfQEILAScanResult(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 283932).a) {
            this.items = new ArrayList();
            this.nativePtr = cPtr;
            this.memOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanup = customCleanupWrapper;
                QuickEditResultParamModuleJNI.registerCleanup(this, customCleanupWrapper);
            } else {
                this.cleanup = null;
            }
        }
    }

    /**
     * Uses the indexed _SWIG_1 overload, where nativeAdd uses the append-only _SWIG_0.
     */
    private void nativeInsert(int i, QEILAScanResult scanResult) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, scanResult, this, changeQuickRedirect, false, 283925).a) {
            QuickEditResultParamModuleJNI.VectorOfQEILAScanResult_doAdd__SWIG_1(this.nativePtr, this, i, QEILAScanResult.getCPtr(scanResult), scanResult);
        }
    }

    /**
     * The pointer from doSet is wrapped as owned, so the returned Java object is responsible for
     * freeing it.
     */
    private QEILAScanResult nativeReplace(int i, QEILAScanResult scanResult) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, scanResult, this, changeQuickRedirect, false, 283930);
            if (dispatch.a) {
                return (QEILAScanResult) dispatch.b;
            }
        }
        return new QEILAScanResult(QuickEditResultParamModuleJNI.VectorOfQEILAScanResult_doSet(this.nativePtr, this, i, QEILAScanResult.getCPtr(scanResult), scanResult), true);
    }

    /**
     * A patched call can only return early since the method is void; the reference is recorded
     * before the native insert.
     */
    public void insertElement(int i, QEILAScanResult scanResult) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, scanResult, this, changeQuickRedirect, false, 283928).a) {
            return;
        }
        this.modCount++;
        this.items.add(scanResult);
        nativeInsert(i, scanResult);
    }

    /**
     * No modCount change, as a replacement keeps the list's size the same.
     */
    public QEILAScanResult replaceAt(int i, QEILAScanResult scanResult) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, scanResult, this, changeQuickRedirect, false, 283919);
            if (dispatch.a) {
                return (QEILAScanResult) dispatch.b;
            }
        }
        this.items.add(scanResult);
        return nativeReplace(i, scanResult);
    }

    /**
     * Refers to no list, only the pointer and ownership flag, so running it does not depend on the
     * list being reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * A value of zero marks the wrapper as already done.
         */
        public transient long handle = 0;
        protected transient boolean owned;

        /**
         * Releases at most once: the first run with owned true frees the vector and sets handle to
         * zero, so later runs return without action.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283918).a) {
                long currentHandle = this.handle;
                if (currentHandle != 0) {
                    if (this.owned) {
                        // owned is cleared before the release so a nested run cannot free the same
                        // vector again.
                        this.owned = false;
                        VectorOfQEILAScanResult.releaseNative(currentHandle);
                    }
                    this.handle = 0;
                }
            }
        }

        /**
         * With cMemoryOwn false, run only zeroes handle and never calls releaseNative.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 283917).a) {
                this.owned = cMemoryOwn;
                this.handle = cPtr;
            }
        }
    }
}
