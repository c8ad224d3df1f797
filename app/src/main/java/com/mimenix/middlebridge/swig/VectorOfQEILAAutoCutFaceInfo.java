/*
 * Presents a native vector of QEILAAutoCutFaceInfo as a java.util.List, with every read, write and
 * size query going through QuickEditResultParamModuleJNI using nativePtr. The List overrides
 * forward to public helpers (getAt, addItem, insertAt, setAt, removeAt), and those forward to
 * private native* methods. Every method except the five one-line List overrides first checks
 * patchRedirect. When it is set and PatchProxy reports the call handled, the method returns the
 * value carried in the proxy result and skips its own body. Ownership decides freeing: an owning
 * wrapper registers a CustomCleanupWrapper that deletes the native vector, while a non-owning one
 * never frees it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Marked RandomAccess so callers use indexed access. AbstractList's inherited iterator, indexOf
 * and contains are built on get(int) and size(), so each step calls into native code and creates a
 * new element wrapper.
 */
public class VectorOfQEILAAutoCutFaceInfo extends AbstractList<QEILAAutoCutFaceInfo> implements RandomAccess {
    /**
     * Null when this wrapper does not own the native vector; otherwise it is the same runner
     * handed to registerCleanup.
     */
    private transient CustomCleanupWrapper cleanup;
    // Keeps Java references to elements handed to the native vector
    private transient ArrayList items;
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Passed as the first argument to every JNI call here. The cleanup zeroes only its own copy,
     * so this field keeps its value after a cleanup run.
     */
    private transient long nativePtr;
    /**
     * True when this wrapper is responsible for the native vector; the constructor copies it into
     * the cleanup.
     */
    protected transient boolean ownsNative;

    // Frees the native vector once, if this wrapper owns it
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        /**
         * The class is static and holds its own copy of the pointer, so it keeps no reference to
         * the outer list.
         */
        public transient long nativePtr;

        @Override
        public final void run() {
            // If the patch redirect handles the call, neither the flag nor the pointer changes.
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283778).a) {
                return;
            }
            // Example: an owning cleanup holding pointer p clears ownsNative, deletes p and sets
            // nativePtr to 0, and a second run sees 0 and does nothing. With owns false, the
            // pointer is zeroed without any delete.
            if (this.nativePtr != 0) {
                if (this.ownsNative) {
                    // Clearing the flag before the delete keeps any later pass from deleting the
                    // same pointer again.
                    this.ownsNative = false;
                    VectorOfQEILAAutoCutFaceInfo.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owns, this, patchRedirect, false, 283777).a) {
                this.ownsNative = owns;
                this.nativePtr = pointer;
            }
        }
    }

    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283795);
            if (result.a) {
                return result.g;
            }
        }
        // Returns the raw element count from native code; when the redirect handles the call,
        // result.g supplies the int instead.
        return QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutFaceInfo_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 283788).a) {
            QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutFaceInfo_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283790);
            if (result.a) {
                return result.e;
            }
        }
        // Asks native code directly instead of going through size().
        return QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutFaceInfo_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283799);
            if (result.a) {
                return result.g;
            }
        }
        // The count can be replaced by the redirect here or again inside nativeSize.
        return nativeSize();
    }

    @Override
    public QEILAAutoCutFaceInfo get(int i) {
        // get, remove, add and set only forward to the public helpers, so the redirect checks in
        // those helpers also apply to the List methods.
        return getAt(i);
    }

    @Override
    public QEILAAutoCutFaceInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(QEILAAutoCutFaceInfo obj) {
        return addItem((QEILAAutoCutFaceInfo) obj);
    }

    private void nativeAdd(QEILAAutoCutFaceInfo info) {
        if (patchRedirect == null || !PatchProxy.a(info, this, patchRedirect, false, 283791).a) {
            // Passes both the element's native pointer and the Java element itself.
            QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutFaceInfo_doAdd__SWIG_0(this.nativePtr, this, QEILAAutoCutFaceInfo.getPointer(info), info);
        }
    }

    /**
     * Static so the cleanup, which holds only a pointer, can free the vector without a list
     * instance. The proxy is called with a null target and the static flag true.
     */
    public static void deleteNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 283784).a) {
            QuickEditResultParamModuleJNI.delete_VectorOfQEILAAutoCutFaceInfo(pointer);
        }
    }

    private QEILAAutoCutFaceInfo nativeRemove(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 283803);
            if (result.a) {
                return (QEILAAutoCutFaceInfo) result.b;
            }
        }
        // Passes true as the second constructor argument, while nativeGet passes false; in this
        // class's own constructor that flag marks ownership of the native memory.
        return new QEILAAutoCutFaceInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutFaceInfo_doRemove(this.nativePtr, this, i), true);
    }

    private QEILAAutoCutFaceInfo nativeGet(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 283793);
            if (result.a) {
                return (QEILAAutoCutFaceInfo) result.b;
            }
        }
        // Each call builds a new wrapper, so two get(i) calls for the same index return distinct
        // Java objects.
        return new QEILAAutoCutFaceInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutFaceInfo_doGet(this.nativePtr, this, i), false);
    }

    public QEILAAutoCutFaceInfo removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 283785);
            if (result.a) {
                return (QEILAAutoCutFaceInfo) result.b;
            }
        }
        // Removal is a structural change, and bumping modCount lets iterators already open on this
        // list fail with ConcurrentModificationException.
        this.modCount++;
        return nativeRemove(i);
    }

    public QEILAAutoCutFaceInfo getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 283781);
            if (result.a) {
                return (QEILAAutoCutFaceInfo) result.b;
            }
        }
        return nativeGet(i);
    }

    public boolean addItem(QEILAAutoCutFaceInfo info) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(info, this, patchRedirect, false, 283782);
            if (result.a) {
                return result.e;
            }
        }
        // Bumps modCount, appends natively, then keeps the Java reference. It returns true as
        // Collection.add requires when the list changes.
        this.modCount++;
        nativeAdd(info);
        this.items.add(info);
        return true;
    }

    @Override
    public void add(int i, QEILAAutoCutFaceInfo obj) {
        insertAt(i, (QEILAAutoCutFaceInfo) obj);
    }

    @Override
    public QEILAAutoCutFaceInfo set(int i, QEILAAutoCutFaceInfo obj) {
        return setAt(i, (QEILAAutoCutFaceInfo) obj);
    }

    /**
     * With owns true, a cleanup for this pointer is built and registered; with owns false, cleanup
     * stays null and nothing here frees the vector.
     */
    public VectorOfQEILAAutoCutFaceInfo(long pointer, boolean owns) {
        if (patchRedirect == null || !PatchProxy.a(pointer, owns, this, patchRedirect, false, 283792).a) {
            this.items = new ArrayList();
            this.nativePtr = pointer;
            this.ownsNative = owns;
            if (owns) {
                this.cleanup = new CustomCleanupWrapper(pointer, owns);
                QuickEditResultParamModuleJNI.registerCleanup(this, this.cleanup);
                return;
            }
            this.cleanup = null;
        }
    }

    private void nativeInsert(int i, QEILAAutoCutFaceInfo info) {
        if (patchRedirect == null || !PatchProxy.a(i, info, this, patchRedirect, false, 283801).a) {
            // The index overload of doAdd inserts at position i, shifting later elements.
            QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutFaceInfo_doAdd__SWIG_1(this.nativePtr, this, i, QEILAAutoCutFaceInfo.getPointer(info), info);
        }
    }

    private QEILAAutoCutFaceInfo nativeSet(int i, QEILAAutoCutFaceInfo info) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, info, this, patchRedirect, false, 283786);
            if (result.a) {
                return (QEILAAutoCutFaceInfo) result.b;
            }
        }
        // Returns the element previously at i as a new wrapper constructed with true.
        return new QEILAAutoCutFaceInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutFaceInfo_doSet(this.nativePtr, this, i, QEILAAutoCutFaceInfo.getPointer(info), info), true);
    }

    public void insertAt(int i, QEILAAutoCutFaceInfo info) {
        if (patchRedirect == null || !PatchProxy.a(i, info, this, patchRedirect, false, 283779).a) {
            // Insertion shifts later indices, so it counts as a structural change for iterators.
            this.modCount++;
            this.items.add(info);
            nativeInsert(i, info);
        }
    }

    public QEILAAutoCutFaceInfo setAt(int i, QEILAAutoCutFaceInfo info) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, info, this, patchRedirect, false, 283787);
            if (result.a) {
                return (QEILAAutoCutFaceInfo) result.b;
            }
        }
        // modCount is left alone because replacing an element does not change the size.
        this.items.add(info);
        return nativeSet(i, info);
    }

    public VectorOfQEILAAutoCutFaceInfo() {
        // Creates a fresh native vector and takes ownership of it, so a cleanup is registered for
        // it.
        this(QuickEditResultParamModuleJNI.new_VectorOfQEILAAutoCutFaceInfo(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283804).a) {
        }
    }
}
