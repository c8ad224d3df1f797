/*
 * Presents a native vector of QEILAAutoCutScoreInfo as a java.util.List, with every read, write
 * and size query going through QuickEditResultParamModuleJNI using nativePtr. The List overrides
 * forward to public helpers (getAt, addItem, insertAt, setAt, removeAt), and those forward to
 * private native* methods. Every method except the five one-line List overrides first checks
 * patchRedirect. When it is set and PatchProxy reports the call handled, the method returns the
 * value carried in the proxy result and skips its own body. An owning wrapper registers a
 * CustomCleanupWrapper that deletes the native vector, while a non-owning one never frees it.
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
 * and contains rely on get(int) and size(), so each step crosses into native code and builds a new
 * element wrapper.
 */
public class VectorOfQEILAAutoCutScoreInfo extends AbstractList<QEILAAutoCutScoreInfo> implements RandomAccess {
    /**
     * Null for a non-owning wrapper; otherwise it is the same runner passed to registerCleanup.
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
         * The class is static and holds a separate copy of the pointer, so it has no reference
         * back to the outer list.
         */
        public transient long nativePtr;

        @Override
        public final void run() {
            // If the patch redirect handles the call, both fields stay as they were.
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283806).a) {
                return;
            }
            // Example: an owning cleanup holding pointer p clears ownsNative, deletes p and zeroes
            // nativePtr, and a repeat run sees 0 and returns. With owns false, the pointer is
            // zeroed and nothing is deleted.
            if (this.nativePtr != 0) {
                if (this.ownsNative) {
                    // The flag drops before the delete call, so no later pass can delete the same
                    // pointer again.
                    this.ownsNative = false;
                    VectorOfQEILAAutoCutScoreInfo.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owns, this, patchRedirect, false, 283805).a) {
                this.ownsNative = owns;
                this.nativePtr = pointer;
            }
        }
    }

    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283821);
            if (result.a) {
                return result.g;
            }
        }
        // Returns the raw element count from native code; when the redirect handles the call,
        // result.g supplies the int instead.
        return QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutScoreInfo_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 283815).a) {
            QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutScoreInfo_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283817);
            if (result.a) {
                return result.e;
            }
        }
        // Queried natively rather than derived from size().
        return QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutScoreInfo_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283828);
            if (result.a) {
                return result.g;
            }
        }
        // The count can be replaced by the redirect here or again inside nativeSize.
        return nativeSize();
    }

    @Override
    public QEILAAutoCutScoreInfo get(int i) {
        // get, remove, add and set only forward to the public helpers, so the redirect checks in
        // those helpers also cover the List methods.
        return getAt(i);
    }

    @Override
    public QEILAAutoCutScoreInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(QEILAAutoCutScoreInfo obj) {
        return addItem((QEILAAutoCutScoreInfo) obj);
    }

    private void nativeAdd(QEILAAutoCutScoreInfo info) {
        if (patchRedirect == null || !PatchProxy.a(info, this, patchRedirect, false, 283818).a) {
            // Sends both the element's pointer from getCPtr and the Java element itself.
            QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutScoreInfo_doAdd__SWIG_0(this.nativePtr, this, QEILAAutoCutScoreInfo.getCPtr(info), info);
        }
    }

    /**
     * Static so the cleanup can free the vector from a bare pointer. The proxy is called with a
     * null target and the static flag true.
     */
    public static void deleteNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 283811).a) {
            QuickEditResultParamModuleJNI.delete_VectorOfQEILAAutoCutScoreInfo(pointer);
        }
    }

    private QEILAAutoCutScoreInfo nativeRemove(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 283808);
            if (result.a) {
                return (QEILAAutoCutScoreInfo) result.b;
            }
        }
        // Builds the result with true as the second argument, unlike nativeGet's false; in this
        // class's own constructor that flag marks ownership of native memory.
        return new QEILAAutoCutScoreInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutScoreInfo_doRemove(this.nativePtr, this, i), true);
    }

    private QEILAAutoCutScoreInfo nativeGet(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 283809);
            if (result.a) {
                return (QEILAAutoCutScoreInfo) result.b;
            }
        }
        // A new wrapper is made on every call, so repeated get(i) calls give distinct Java
        // objects.
        return new QEILAAutoCutScoreInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutScoreInfo_doGet(this.nativePtr, this, i), false);
    }

    public QEILAAutoCutScoreInfo removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 283823);
            if (result.a) {
                return (QEILAAutoCutScoreInfo) result.b;
            }
        }
        // Removing changes the size, so modCount is bumped and open iterators fail with
        // ConcurrentModificationException.
        this.modCount++;
        return nativeRemove(i);
    }

    public QEILAAutoCutScoreInfo getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 283816);
            if (result.a) {
                return (QEILAAutoCutScoreInfo) result.b;
            }
        }
        return nativeGet(i);
    }

    public boolean addItem(QEILAAutoCutScoreInfo info) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(info, this, patchRedirect, false, 283825);
            if (result.a) {
                return result.e;
            }
        }
        // Bumps modCount, appends natively, then records the Java reference. It returns true as
        // Collection.add requires when the list changes.
        this.modCount++;
        nativeAdd(info);
        this.items.add(info);
        return true;
    }

    @Override
    public void add(int i, QEILAAutoCutScoreInfo obj) {
        insertAt(i, (QEILAAutoCutScoreInfo) obj);
    }

    @Override
    public QEILAAutoCutScoreInfo set(int i, QEILAAutoCutScoreInfo obj) {
        return setAt(i, (QEILAAutoCutScoreInfo) obj);
    }

    /**
     * owns true builds and registers a cleanup for this pointer; owns false leaves cleanup null,
     * so nothing here frees the vector.
     */
    public VectorOfQEILAAutoCutScoreInfo(long pointer, boolean owns) {
        if (patchRedirect == null || !PatchProxy.a(pointer, owns, this, patchRedirect, false, 283819).a) {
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

    private void nativeInsert(int i, QEILAAutoCutScoreInfo info) {
        if (patchRedirect == null || !PatchProxy.a(i, info, this, patchRedirect, false, 283812).a) {
            // The index overload of doAdd places the element at position i, shifting later
            // elements.
            QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutScoreInfo_doAdd__SWIG_1(this.nativePtr, this, i, QEILAAutoCutScoreInfo.getCPtr(info), info);
        }
    }

    private QEILAAutoCutScoreInfo nativeSet(int i, QEILAAutoCutScoreInfo info) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, info, this, patchRedirect, false, 283813);
            if (result.a) {
                return (QEILAAutoCutScoreInfo) result.b;
            }
        }
        // The element previously at i comes back as a new wrapper constructed with true.
        return new QEILAAutoCutScoreInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutScoreInfo_doSet(this.nativePtr, this, i, QEILAAutoCutScoreInfo.getCPtr(info), info), true);
    }

    public void insertAt(int i, QEILAAutoCutScoreInfo info) {
        if (patchRedirect == null || !PatchProxy.a(i, info, this, patchRedirect, false, 283814).a) {
            // Insertion shifts later indices, so it counts as a structural change for iterators.
            this.modCount++;
            this.items.add(info);
            nativeInsert(i, info);
        }
    }

    public QEILAAutoCutScoreInfo setAt(int i, QEILAAutoCutScoreInfo info) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, info, this, patchRedirect, false, 283824);
            if (result.a) {
                return (QEILAAutoCutScoreInfo) result.b;
            }
        }
        // No modCount bump, since replacing an element leaves the size unchanged.
        this.items.add(info);
        return nativeSet(i, info);
    }

    public VectorOfQEILAAutoCutScoreInfo() {
        // Creates a fresh native vector and takes ownership of it, so a cleanup is registered for
        // it.
        this(QuickEditResultParamModuleJNI.new_VectorOfQEILAAutoCutScoreInfo(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283831).a) {
        }
    }
}
