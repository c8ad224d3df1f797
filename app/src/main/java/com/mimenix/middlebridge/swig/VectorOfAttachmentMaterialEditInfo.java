/*
 * Presents a native vector of AttachmentMaterialEditInfo as a java.util.List, with every read and
 * write forwarded through VectorOfAttachmentMaterialEditInfoModuleJNI using the stored native
 * address. List methods such as add, get, set and remove delegate to public helpers like addItem
 * and getAt, which call private native helpers that convert between element objects and native
 * pointers. An owning instance registers a cleanup runnable at construction that deletes the
 * native vector once after the wrapper becomes unreachable. Most methods first consult a static
 * patch redirect and return its result when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Because of RandomAccess, generic list algorithms loop with get(int) here, so each access crosses
 * into native code and builds a new element wrapper.
 */
public class VectorOfAttachmentMaterialEditInfo extends AbstractList<AttachmentMaterialEditInfo> implements RandomAccess {
    /**
     * When set and PatchProxy.a reports a call handled, guarded methods return the value from that
     * result and skip their own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    // Java-side references to every item handed to the native vector.
    private transient ArrayList elements;
    /**
     * Non-null only for an owning instance; a borrowed vector gets no cleanup at all.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Ownership flag chosen at construction and copied into the cleanup runnable.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Address of the native vector, passed first in every instance JNI call.
     */
    private transient long swigCPtr;

    /**
     * Bumps modCount so iterators fail fast, appends natively, then records the element in
     * elements. It returns true whenever the native append does not throw.
     */
    public boolean addItem(AttachmentMaterialEditInfo attachmentMaterialEditInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(attachmentMaterialEditInfo, this, changeQuickRedirect, false, 277477);
            if (proxy.a) {
                return proxy.e;
            }
        }
        this.modCount++;
        nativeAdd(attachmentMaterialEditInfo);
        this.elements.add(attachmentMaterialEditInfo);
        return true;
    }

    /**
     * No Java-side bounds check is made, so index i goes straight to native code; every non-zero
     * result comes back as a new Java object.
     */
    public AttachmentMaterialEditInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277467);
            if (proxy.a) {
                return (AttachmentMaterialEditInfo) proxy.b;
            }
        }
        AttachmentMaterialEditInfo nativeGet = nativeGet(i);
        return nativeGet;
    }

    /**
     * modCount rises before the native removal, and the result is the object nativeRemove builds,
     * or null for a zero pointer.
     */
    public AttachmentMaterialEditInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277478);
            if (proxy.a) {
                return (AttachmentMaterialEditInfo) proxy.b;
            }
        }
        this.modCount++;
        AttachmentMaterialEditInfo nativeRemove = nativeRemove(i);
        return nativeRemove;
    }

    /**
     * Allocates a fresh, empty native vector and hands it to the two-argument constructor with
     * ownership true, which registers the cleanup; the redirect call afterwards is a notification
     * only.
     */
    public VectorOfAttachmentMaterialEditInfo() {
        this(VectorOfAttachmentMaterialEditInfoModuleJNI.new_VectorOfAttachmentMaterialEditInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 277486);
        }
    }

    /**
     * Records the new element in elements, then replaces slot i natively. modCount stays unchanged
     * because set is not a structural change.
     */
    public AttachmentMaterialEditInfo setAt(int i, AttachmentMaterialEditInfo attachmentMaterialEditInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, attachmentMaterialEditInfo, this, changeQuickRedirect, false, 277470);
            if (proxy.a) {
                return (AttachmentMaterialEditInfo) proxy.b;
            }
        }
        this.elements.add(attachmentMaterialEditInfo);
        AttachmentMaterialEditInfo nativeSet = nativeSet(i, attachmentMaterialEditInfo);
        return nativeSet;
    }

    // Frees the native vector once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        /**
         * The cleanup runnable's own redirect slot, checked the same way as the outer class's.
         */
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Plain copies of the owner's state; being static nested, this class keeps no reference to
         * the vector that would stop the Cleaner from firing.
         */
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        /**
         * Clears ownership before deleting and zeroes the pointer after. For example, (p, true)
         * becomes (0, false) after one delete, so any later run finds 0 and returns; (p, false)
         * becomes (0, false) without a delete.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 277460).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VectorOfAttachmentMaterialEditInfo.deleteNative(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 277459).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }
    }

    /**
     * Native element count, used by size() and therefore by AbstractList's iterator on each
     * hasNext check.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 277474);
            if (proxy.a) {
                return proxy.g;
            }
        }
        int VectorOfAttachmentMaterialEditInfo_doSize = VectorOfAttachmentMaterialEditInfoModuleJNI.VectorOfAttachmentMaterialEditInfo_doSize(this.swigCPtr, this);
        return VectorOfAttachmentMaterialEditInfo_doSize;
    }

    /**
     * Both the element's native pointer and the element itself are passed, so the Java object
     * stays referenced while native code reads the pointer.
     */
    private void nativeAdd(AttachmentMaterialEditInfo attachmentMaterialEditInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentMaterialEditInfo, this, changeQuickRedirect, false, 277465).a) {
            VectorOfAttachmentMaterialEditInfoModuleJNI.VectorOfAttachmentMaterialEditInfo_doAdd__SWIG_0(this.swigCPtr, this, AttachmentMaterialEditInfo.getCPtr(attachmentMaterialEditInfo), attachmentMaterialEditInfo);
        }
    }

    /**
     * Indexed overload SWIG_1 inserts at position i; nativeAdd uses SWIG_0, which appends.
     */
    private void nativeInsert(int i, AttachmentMaterialEditInfo attachmentMaterialEditInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentMaterialEditInfo, this, changeQuickRedirect, false, 277485).a) {
            VectorOfAttachmentMaterialEditInfoModuleJNI.VectorOfAttachmentMaterialEditInfo_doAdd__SWIG_1(this.swigCPtr, this, i, AttachmentMaterialEditInfo.getCPtr(attachmentMaterialEditInfo), attachmentMaterialEditInfo);
        }
    }

    /**
     * Zero from native code becomes null; any other address is wrapped in a new element object
     * constructed with true as its second argument.
     */
    private AttachmentMaterialEditInfo nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277468);
            if (proxy.a) {
                return (AttachmentMaterialEditInfo) proxy.b;
            }
        }
        long VectorOfAttachmentMaterialEditInfo_doRemove = VectorOfAttachmentMaterialEditInfoModuleJNI.VectorOfAttachmentMaterialEditInfo_doRemove(this.swigCPtr, this, i);
        AttachmentMaterialEditInfo attachmentMaterialEditInfo2 = VectorOfAttachmentMaterialEditInfo_doRemove == 0 ? null : new AttachmentMaterialEditInfo(VectorOfAttachmentMaterialEditInfo_doRemove, true);
        return attachmentMaterialEditInfo2;
    }

    /**
     * Same wrapping as nativeRemove, so repeated gets of one index yield different Java objects.
     */
    private AttachmentMaterialEditInfo nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277472);
            if (proxy.a) {
                return (AttachmentMaterialEditInfo) proxy.b;
            }
        }
        long VectorOfAttachmentMaterialEditInfo_doGet = VectorOfAttachmentMaterialEditInfoModuleJNI.VectorOfAttachmentMaterialEditInfo_doGet(this.swigCPtr, this, i);
        AttachmentMaterialEditInfo attachmentMaterialEditInfo2 = VectorOfAttachmentMaterialEditInfo_doGet == 0 ? null : new AttachmentMaterialEditInfo(VectorOfAttachmentMaterialEditInfo_doGet, true);
        return attachmentMaterialEditInfo2;
    }

    /**
     * The returned address is wrapped like nativeGet's, with zero mapped to null.
     */
    private AttachmentMaterialEditInfo nativeSet(int i, AttachmentMaterialEditInfo attachmentMaterialEditInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, attachmentMaterialEditInfo, this, changeQuickRedirect, false, 277464);
            if (proxy.a) {
                return (AttachmentMaterialEditInfo) proxy.b;
            }
        }
        long VectorOfAttachmentMaterialEditInfo_doSet = VectorOfAttachmentMaterialEditInfoModuleJNI.VectorOfAttachmentMaterialEditInfo_doSet(this.swigCPtr, this, i, AttachmentMaterialEditInfo.getCPtr(attachmentMaterialEditInfo), attachmentMaterialEditInfo);
        AttachmentMaterialEditInfo attachmentMaterialEditInfo3 = VectorOfAttachmentMaterialEditInfo_doSet == 0 ? null : new AttachmentMaterialEditInfo(VectorOfAttachmentMaterialEditInfo_doSet, true);
        return attachmentMaterialEditInfo3;
    }

    /**
     * Index form of add inserts through insertAt rather than appending.
     */
    @Override
    public void add(int i, AttachmentMaterialEditInfo obj) {
        insertAt(i, (AttachmentMaterialEditInfo) obj);
    }

    /**
     * Appends through addItem directly rather than AbstractList's add(size(), e), so there is no
     * extra native size call.
     */
    @Override // java.util.AbstractCollection, java.util.List, java.util.AbstractList
    public boolean add(AttachmentMaterialEditInfo obj) {
        boolean add = addItem((AttachmentMaterialEditInfo) obj);
        return add;
    }

    /**
     * Clears the native vector in a single call instead of AbstractList's per-element removal.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277466).a) {
            VectorOfAttachmentMaterialEditInfoModuleJNI.VectorOfAttachmentMaterialEditInfo_clear(this.swigCPtr, this);
        }
    }

    @Override
    public AttachmentMaterialEditInfo get(int i) {
        AttachmentMaterialEditInfo attachmentMaterialEditInfo = getAt(i);
        return attachmentMaterialEditInfo;
    }

    /**
     * The element goes into elements before nativeInsert runs, the reverse of addItem's order.
     */
    public void insertAt(int i, AttachmentMaterialEditInfo attachmentMaterialEditInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentMaterialEditInfo, this, changeQuickRedirect, false, 277480).a) {
            this.modCount++;
            this.elements.add(attachmentMaterialEditInfo);
            nativeInsert(i, attachmentMaterialEditInfo);
        }
    }

    /**
     * Native emptiness check, one call, without going through size().
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 277469);
            if (proxy.a) {
                return proxy.e;
            }
        }
        boolean VectorOfAttachmentMaterialEditInfo_isEmpty = VectorOfAttachmentMaterialEditInfoModuleJNI.VectorOfAttachmentMaterialEditInfo_isEmpty(this.swigCPtr, this);
        return VectorOfAttachmentMaterialEditInfo_isEmpty;
    }

    /**
     * AbstractList's iterator removal and remove(Object) route here, and then through removeAt.
     */
    @Override
    public AttachmentMaterialEditInfo remove(int i) {
        AttachmentMaterialEditInfo attachmentMaterialEditInfo = removeAt(i);
        return attachmentMaterialEditInfo;
    }

    @Override
    public AttachmentMaterialEditInfo set(int i, AttachmentMaterialEditInfo obj) {
        AttachmentMaterialEditInfo attachmentMaterialEditInfo = setAt(i, (AttachmentMaterialEditInfo) obj);
        return attachmentMaterialEditInfo;
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 277482);
            if (proxy.a) {
                return proxy.g;
            }
        }
        int nativeSize = nativeSize();
        return nativeSize;
    }

    /**
     * Static so the cleanup runnable can delete by address alone; the zero and ownership checks
     * live in CustomCleanupWrapper.run.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 277463).a) {
            VectorOfAttachmentMaterialEditInfoModuleJNI.delete_VectorOfAttachmentMaterialEditInfo(j);
        }
    }

    /**
     * Adopts native vector j. When z is true, it registers CustomCleanupWrapper with a Cleaner so
     * the vector is deleted after this object becomes phantom reachable. When z is false, no
     * cleanup is registered and this class never frees the vector.
     */
    public VectorOfAttachmentMaterialEditInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 277471).a) {
            // Starts empty regardless of what the native vector already holds, so it tracks only
            // elements added through this instance.
            this.elements = new ArrayList();
            this.swigCPtr = j;
            this.swigCMemOwn = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                VectorOfAttachmentMaterialEditInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
