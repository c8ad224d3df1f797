/*
 * Wraps a native vector of QEILAFaceQuality elements behind the java.util.List interface by
 * forwarding size, access and mutation to QuickEditResultParamModuleJNI with the stored native
 * pointer. The List overrides (get, remove, add, set) call the named methods (elementAt, removeAt,
 * addElement, insertElement, replaceAt), which call private native* helpers. Each method first
 * consults the static quickRedirect hook through PatchProxy; when that result's flag a is set, its
 * stored value is returned instead of running the body. Native memory is released through a
 * separate Runnable built only when the list owns the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms to use indexed get(i) instead of an iterator on this list.
 */
public class VectorOfQEILAFaceQuality extends AbstractList<QEILAFaceQuality> implements RandomAccess {
    /**
     * Shared by every instance; while it is null, each method skips the PatchProxy call and runs
     * its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    // Keeps Java references to elements handed to the native vector
    private transient ArrayList items;
    /**
     * True when this list created or was handed responsibility for the native vector; it decides
     * whether a cleanup wrapper exists.
     */
    protected transient boolean memOwn;
    /**
     * Native address passed as the first argument to every JNI call on this vector.
     */
    private transient long nativePtr;
    /**
     * Null for a borrowed pointer; otherwise holds the same pointer and ownership flag so it can
     * release the vector without referring back to this list.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * Allocates a fresh native vector and passes true, so this list owns it and gets a registered
     * cleanup wrapper.
     */
    public VectorOfQEILAFaceQuality() {
        this(QuickEditResultParamModuleJNI.new_VectorOfQEILAFaceQuality(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283916).a) {
        }
    }

    /**
     * Size comes straight from the native vector; a patched result supplies its int field g
     * instead.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283903);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return QuickEditResultParamModuleJNI.VectorOfQEILAFaceQuality_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283897).a) {
            QuickEditResultParamModuleJNI.VectorOfQEILAFaceQuality_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283898);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return QuickEditResultParamModuleJNI.VectorOfQEILAFaceQuality_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283911);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override
    public QEILAFaceQuality get(int i) {
        return elementAt(i);
    }

    @Override
    public QEILAFaceQuality remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(QEILAFaceQuality obj) {
        return addElement((QEILAFaceQuality) obj);
    }

    /**
     * getCPtr supplies the element's native address; the Java object is passed alongside it to the
     * same JNI call.
     */
    private void nativeAdd(QEILAFaceQuality quality) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(quality, this, changeQuickRedirect, false, 283913).a) {
            QuickEditResultParamModuleJNI.VectorOfQEILAFaceQuality_doAdd__SWIG_0(this.nativePtr, this, QEILAFaceQuality.getCPtr(quality), quality);
        }
    }

    /**
     * Static so the cleanup wrapper can free a vector from its raw address alone; the PatchProxy
     * call passes null as receiver and true as its static flag.
     */
    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 283895).a) {
            QuickEditResultParamModuleJNI.delete_VectorOfQEILAFaceQuality(cPtr);
        }
    }

    /**
     * The removed element is wrapped with ownership true, so the returned Java object takes over
     * that element's native memory.
     */
    private QEILAFaceQuality nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283906);
            if (dispatch.a) {
                return (QEILAFaceQuality) dispatch.b;
            }
        }
        return new QEILAFaceQuality(QuickEditResultParamModuleJNI.VectorOfQEILAFaceQuality_doRemove(this.nativePtr, this, i), true);
    }

    /**
     * Wrapped with ownership false: the returned object refers to an element the vector still
     * holds and does not free it.
     */
    private QEILAFaceQuality nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283893);
            if (dispatch.a) {
                return (QEILAFaceQuality) dispatch.b;
            }
        }
        return new QEILAFaceQuality(QuickEditResultParamModuleJNI.VectorOfQEILAFaceQuality_doGet(this.nativePtr, this, i), false);
    }

    /**
     * modCount rises before the native call so AbstractList iterators made earlier fail fast with
     * ConcurrentModificationException.
     */
    public QEILAFaceQuality removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283892);
            if (dispatch.a) {
                return (QEILAFaceQuality) dispatch.b;
            }
        }
        this.modCount++;
        return nativeRemove(i);
    }

    public QEILAFaceQuality elementAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283896);
            if (dispatch.a) {
                return (QEILAFaceQuality) dispatch.b;
            }
        }
        return nativeGet(i);
    }

    /**
     * Order is native append, then record the Java reference; the result is true unless a patch
     * supplies its boolean field e.
     */
    public boolean addElement(QEILAFaceQuality quality) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(quality, this, changeQuickRedirect, false, 283900);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        nativeAdd(quality);
        this.items.add(quality);
        return true;
    }

    @Override
    public void add(int i, QEILAFaceQuality obj) {
        insertElement(i, (QEILAFaceQuality) obj);
    }

    @Override
    public QEILAFaceQuality set(int i, QEILAFaceQuality obj) {
        return replaceAt(i, (QEILAFaceQuality) obj);
    }

    /**
     * items is created first so add paths never see it null; with cMemoryOwn false no cleanup is
     * registered and freeing the vector is left to whoever supplied cPtr.
     */
    public VectorOfQEILAFaceQuality(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 283901).a) {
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
     * The _SWIG_1 overload takes an index, unlike the append-only _SWIG_0 used by nativeAdd.
     */
    private void nativeInsert(int i, QEILAFaceQuality quality) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, quality, this, changeQuickRedirect, false, 283915).a) {
            QuickEditResultParamModuleJNI.VectorOfQEILAFaceQuality_doAdd__SWIG_1(this.nativePtr, this, i, QEILAFaceQuality.getCPtr(quality), quality);
        }
    }

    /**
     * The pointer returned by doSet is wrapped with ownership true, making the returned Java
     * object responsible for that memory.
     */
    private QEILAFaceQuality nativeReplace(int i, QEILAFaceQuality quality) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, quality, this, changeQuickRedirect, false, 283907);
            if (dispatch.a) {
                return (QEILAFaceQuality) dispatch.b;
            }
        }
        return new QEILAFaceQuality(QuickEditResultParamModuleJNI.VectorOfQEILAFaceQuality_doSet(this.nativePtr, this, i, QEILAFaceQuality.getCPtr(quality), quality), true);
    }

    /**
     * Being void, this method can only return early when patched; otherwise the reference is
     * recorded before the native insert.
     */
    public void insertElement(int i, QEILAFaceQuality quality) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, quality, this, changeQuickRedirect, false, 283904).a) {
            return;
        }
        this.modCount++;
        this.items.add(quality);
        nativeInsert(i, quality);
    }

    /**
     * modCount is left unchanged because replacing an element does not change the list's size.
     */
    public QEILAFaceQuality replaceAt(int i, QEILAFaceQuality quality) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, quality, this, changeQuickRedirect, false, 283899);
            if (dispatch.a) {
                return (QEILAFaceQuality) dispatch.b;
            }
        }
        this.items.add(quality);
        return nativeReplace(i, quality);
    }

    /**
     * Holds only the pointer and flag, not the list, so it can be run after the list itself is no
     * longer referenced.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Zero means there is nothing left to release.
         */
        public transient long handle = 0;
        protected transient boolean owned;

        /**
         * Runs at most one release: a first run with owned true frees the vector and zeroes
         * handle, and any later run sees zero and does nothing.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283890).a) {
                long currentHandle = this.handle;
                if (currentHandle != 0) {
                    if (this.owned) {
                        // Clearing owned before releasing means a reentrant run cannot release the
                        // same address twice.
                        this.owned = false;
                        VectorOfQEILAFaceQuality.releaseNative(currentHandle);
                    }
                    this.handle = 0;
                }
            }
        }

        /**
         * A cMemoryOwn of false makes run only zero the handle, without freeing anything.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 283889).a) {
                this.owned = cMemoryOwn;
                this.handle = cPtr;
            }
        }
    }
}
