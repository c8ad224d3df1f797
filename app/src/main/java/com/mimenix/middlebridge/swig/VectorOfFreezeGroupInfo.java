/*
 * Presents a native vector of FreezeGroupInfo records as a java.util.List, with every read and
 * write going through QueryUtilsModuleJNI using nativePointer. The List overrides forward to
 * getAt, addItem, insertAt, setAt and removeAt, which bump modCount where the list's structure
 * changes and call private native helpers that wrap the returned address in a new FreezeGroupInfo.
 * The wrapping differs by operation: removed and replaced entries get true as the constructor's
 * second argument, while entries read by get get false. Each guarded method first consults the
 * static patchRedirect and returns the PatchProxy result when its a field is true, and an owning
 * instance registers a CustomCleanupWrapper that frees the native vector once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfFreezeGroupInfo extends AbstractList<FreezeGroupInfo> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Keeps a reference to each FreezeGroupInfo passed to addItem, insertAt or setAt; it is never
     * read, so the list's contents always come from the native vector.
     */
    private transient ArrayList elements;
    private transient long nativePointer;
    protected transient boolean owned;
    /**
     * Set only when the list owns its native vector; it carries its own copy of the pointer for
     * release.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(this, changeQuickRedirect, false, 280972);
            if (dispatchProxy.a) {
                return dispatchProxy.g;
            }
        }
        // The size always comes from native, independent of how many entries elements has
        // collected.
        return QueryUtilsModuleJNI.VectorOfFreezeGroupInfo_doSize(this.nativePointer, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280963).a) {
            // Empties the native vector only; elements keeps its references and modCount does not
            // change.
            QueryUtilsModuleJNI.VectorOfFreezeGroupInfo_clear(this.nativePointer, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(this, changeQuickRedirect, false, 280965);
            if (dispatchProxy.a) {
                return dispatchProxy.e;
            }
        }
        // Asks native directly rather than comparing size() with zero.
        return QueryUtilsModuleJNI.VectorOfFreezeGroupInfo_isEmpty(this.nativePointer, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(this, changeQuickRedirect, false, 280978);
            if (dispatchProxy.a) {
                return dispatchProxy.g;
            }
        }
        return nativeSize();
    }

    @Override
    public FreezeGroupInfo get(int i) {
        // AbstractList's iterator and search methods call this per index, so each step crosses JNI
        // and builds a new wrapper.
        return getAt(i);
    }

    @Override
    public FreezeGroupInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(FreezeGroupInfo freezeGroupInfo) {
        return addItem((FreezeGroupInfo) freezeGroupInfo);
    }

    private void nativeAdd(FreezeGroupInfo freezeGroupInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(freezeGroupInfo, this, changeQuickRedirect, false, 280980).a) {
            // Passes the element's native address from FreezeGroupInfo.getCPtr together with the
            // Java object.
            QueryUtilsModuleJNI.VectorOfFreezeGroupInfo_doAdd__SWIG_0(this.nativePointer, this, FreezeGroupInfo.getCPtr(freezeGroupInfo), freezeGroupInfo);
        }
    }

    public static void releaseNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(j, null, changeQuickRedirect, true, 280961);
            if (dispatchProxy.a) {
                return;
            }
        }
        // Static and pointer-based, so the cleanup wrapper can free the vector without a reference
        // to this list.
        QueryUtilsModuleJNI.delete_VectorOfFreezeGroupInfo(j);
    }

    private FreezeGroupInfo nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 280969);
            if (dispatchProxy.a) {
                return (FreezeGroupInfo) dispatchProxy.b;
            }
        }
        // No zero check here: whatever address native returns, including zero, is wrapped in a new
        // FreezeGroupInfo built with true.
        return new FreezeGroupInfo(QueryUtilsModuleJNI.VectorOfFreezeGroupInfo_doRemove(this.nativePointer, this, i), true);
    }

    private FreezeGroupInfo nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 280967);
            if (dispatchProxy.a) {
                return (FreezeGroupInfo) dispatchProxy.b;
            }
        }
        // Unlike nativeRemove and nativeSet, the wrapper here is built with false; reading one
        // index twice yields two distinct objects.
        return new FreezeGroupInfo(QueryUtilsModuleJNI.VectorOfFreezeGroupInfo_doGet(this.nativePointer, this, i), false);
    }

    public FreezeGroupInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 280974);
            if (dispatchProxy.a) {
                return (FreezeGroupInfo) dispatchProxy.b;
            }
        }
        // modCount rises before the native call, so an iterator still open fails fast on its next
        // step.
        this.modCount++;
        return nativeRemove(i);
    }

    public FreezeGroupInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 280959);
            if (dispatchProxy.a) {
                return (FreezeGroupInfo) dispatchProxy.b;
            }
        }
        return nativeGet(i);
    }

    public boolean addItem(FreezeGroupInfo freezeGroupInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(freezeGroupInfo, this, changeQuickRedirect, false, 280966);
            if (dispatchProxy.a) {
                return dispatchProxy.e;
            }
        }
        // The native add happens first and elements records the object afterwards; the method
        // always returns true.
        this.modCount++;
        nativeAdd(freezeGroupInfo);
        this.elements.add(freezeGroupInfo);
        return true;
    }

    @Override
    public void add(int i, FreezeGroupInfo freezeGroupInfo) {
        insertAt(i, (FreezeGroupInfo) freezeGroupInfo);
    }

    @Override
    public FreezeGroupInfo set(int i, FreezeGroupInfo freezeGroupInfo) {
        return setAt(i, (FreezeGroupInfo) freezeGroupInfo);
    }

    /**
     * Adopts an existing native address; with z false cleanupWrapper stays null and no cleanup
     * path here frees the vector.
     */
    public VectorOfFreezeGroupInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 280968).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativePointer = j;
        this.owned = z;
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            // Owners hand this list and its wrapper to QueryUtilsModuleJNI.registerCleaner.
            QueryUtilsModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private void nativeInsert(int i, FreezeGroupInfo freezeGroupInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, freezeGroupInfo, this, changeQuickRedirect, false, 280964).a) {
            QueryUtilsModuleJNI.VectorOfFreezeGroupInfo_doAdd__SWIG_1(this.nativePointer, this, i, FreezeGroupInfo.getCPtr(freezeGroupInfo), freezeGroupInfo);
        }
    }

    private FreezeGroupInfo nativeSet(int i, FreezeGroupInfo freezeGroupInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, freezeGroupInfo, this, changeQuickRedirect, false, 280970);
            if (dispatchProxy.a) {
                return (FreezeGroupInfo) dispatchProxy.b;
            }
        }
        return new FreezeGroupInfo(QueryUtilsModuleJNI.VectorOfFreezeGroupInfo_doSet(this.nativePointer, this, i, FreezeGroupInfo.getCPtr(freezeGroupInfo), freezeGroupInfo), true);
    }

    public void insertAt(int i, FreezeGroupInfo freezeGroupInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, freezeGroupInfo, this, changeQuickRedirect, false, 280962).a) {
            this.modCount++;
            // elements appends the object regardless of i; only nativeInsert uses the index, so
            // insertAt(0, g) puts g first natively but last in elements.
            this.elements.add(freezeGroupInfo);
            nativeInsert(i, freezeGroupInfo);
        }
    }

    public FreezeGroupInfo setAt(int i, FreezeGroupInfo freezeGroupInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, freezeGroupInfo, this, changeQuickRedirect, false, 280975);
            if (dispatchProxy.a) {
                return (FreezeGroupInfo) dispatchProxy.b;
            }
        }
        // A replacement is not a structural change, so modCount stays; the new object is appended
        // to elements and the replaced entry returns wrapped with true.
        this.elements.add(freezeGroupInfo);
        return nativeSet(i, freezeGroupInfo);
    }

    public VectorOfFreezeGroupInfo() {
        // Creates and owns a new native vector; cleanup is registered before the redirect check
        // below, which has no effect either way.
        this(QueryUtilsModuleJNI.new_VectorOfFreezeGroupInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(this, changeQuickRedirect, false, 280983);
            if (dispatchProxy.a) {
            }
        }
    }

    /**
     * Runnable that releases one native vector; owned and pointer together stop a second run from
     * freeing it again.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 280956).a) {
                return;
            }
            this.owned = z;
            this.pointer = j;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280957).a) {
                long j = this.pointer;
                // A zero pointer means the vector was already released; a non-owning wrapper just
                // zeroes its pointer without freeing.
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfFreezeGroupInfo.releaseNative(j);
                    }
                    this.pointer = 0L;
                }
            }
        }
    }
}
