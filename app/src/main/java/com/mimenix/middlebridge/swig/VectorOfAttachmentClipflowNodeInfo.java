/*
 * Presents a native vector of AttachmentClipflowNodeInfo as a java.util List. The List overrides
 * forward to the ...At and addItem methods, which bump modCount where the size changes, record the
 * Java element in javaRefs, and call private native helpers that pass swigCPtr and the element's
 * getCPtr pointer to the JNI class. Pointers read back from native code are wrapped in new
 * AttachmentClipflowNodeInfo objects, and a zero pointer becomes null. When the instance owns its
 * native vector, a CustomCleanupWrapper registered with a Cleaner deletes it after this object
 * becomes unreachable. Most methods first offer the call to PatchProxy when quickRedirect is set,
 * and return its result instead if it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentClipflowNodeInfo extends AbstractList<AttachmentClipflowNodeInfo> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Holds each element passed to insertAt, setAt or addItem, so those Java wrappers stay
     * reachable as long as this list is; entries are only ever appended here.
     */
    private transient ArrayList javaRefs;
    /**
     * Set only when the list owns its native vector; it is the Runnable handed to registerCleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Native address of the underlying vector, passed as the first argument of every JNI call made
     * here.
     */
    private transient long swigCPtr;
    /**
     * Mirrors the ownership flag given to the two-argument constructor.
     */
    protected transient boolean swigCMemOwn;

    /**
     * A static nested class, so it holds no reference to the list; a Runnable that captured the
     * list would keep the list reachable, and the Cleaner would never run it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            // Example: a first run with nativePtr p and owned true clears owned, deletes p and
            // zeroes nativePtr; a second run sees 0 and does nothing, so the native vector is
            // deleted at most once.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277240).a) && this.nativePtr != 0) {
                if (this.owned) {
                    // owned is cleared before the delete, so a re-entry during deleteNative skips
                    // a second delete even though nativePtr is not yet zero.
                    this.owned = false;
                    VectorOfAttachmentClipflowNodeInfo.deleteNative(this.nativePtr);
                }
                // Zeroed even when the pointer is not owned, so an unowned pointer is simply
                // forgotten.
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(j), Boolean.valueOf(z)}, this, changeQuickRedirect, false, 277239).a) {
                this.owned = z;
                this.nativePtr = j;
            }
        }
    }

    /**
     * Inserts at index i of the native vector, passing the element both as its getCPtr pointer and
     * as the wrapper object.
     */
    private void nativeAddAt(int i, AttachmentClipflowNodeInfo attachmentClipflowNodeInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Integer.valueOf(i), attachmentClipflowNodeInfo}, this, changeQuickRedirect, false, 277242).a) {
            VectorOfAttachmentClipflowNodeInfoModuleJNI.VectorOfAttachmentClipflowNodeInfo_doAdd__SWIG_1(this.swigCPtr, this, i, AttachmentClipflowNodeInfo.getCPtr(attachmentClipflowNodeInfo), attachmentClipflowNodeInfo);
        }
    }

    /**
     * Removes index i natively and wraps the pointer that the JNI call returns; a zero pointer
     * gives null.
     */
    private AttachmentClipflowNodeInfo nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 277243);
            if (dispatch.a) {
                return (AttachmentClipflowNodeInfo) dispatch.b;
            }
        }
        long VectorOfAttachmentClipflowNodeInfo_doRemove = VectorOfAttachmentClipflowNodeInfoModuleJNI.VectorOfAttachmentClipflowNodeInfo_doRemove(this.swigCPtr, this, i);
        if (VectorOfAttachmentClipflowNodeInfo_doRemove == 0) {
            return null;
        }
        return new AttachmentClipflowNodeInfo(VectorOfAttachmentClipflowNodeInfo_doRemove, true);
    }

    /**
     * Static so that CustomCleanupWrapper can call it without a list instance; it releases the
     * native vector at address j.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(j)}, null, changeQuickRedirect, true, 277245).a) {
            VectorOfAttachmentClipflowNodeInfoModuleJNI.delete_VectorOfAttachmentClipflowNodeInfo(j);
        }
    }

    /**
     * Replaces index i with the given element's pointer and wraps the pointer the native call
     * returns, giving null for 0; setAt returns this as the List.set result.
     */
    private AttachmentClipflowNodeInfo nativeSet(int i, AttachmentClipflowNodeInfo attachmentClipflowNodeInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(new Object[]{Integer.valueOf(i), attachmentClipflowNodeInfo}, this, changeQuickRedirect, false, 277246);
            if (dispatch.a) {
                return (AttachmentClipflowNodeInfo) dispatch.b;
            }
        }
        long VectorOfAttachmentClipflowNodeInfo_doSet = VectorOfAttachmentClipflowNodeInfoModuleJNI.VectorOfAttachmentClipflowNodeInfo_doSet(this.swigCPtr, this, i, AttachmentClipflowNodeInfo.getCPtr(attachmentClipflowNodeInfo), attachmentClipflowNodeInfo);
        if (VectorOfAttachmentClipflowNodeInfo_doSet == 0) {
            return null;
        }
        return new AttachmentClipflowNodeInfo(VectorOfAttachmentClipflowNodeInfo_doSet, true);
    }

    /**
     * Empties the native vector directly, touching neither modCount nor javaRefs.
     */
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277247).a) {
            VectorOfAttachmentClipflowNodeInfoModuleJNI.VectorOfAttachmentClipflowNodeInfo_clear(this.swigCPtr, this);
        }
    }

    private void nativeAdd(AttachmentClipflowNodeInfo attachmentClipflowNodeInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{attachmentClipflowNodeInfo}, this, changeQuickRedirect, false, 277253).a) {
            VectorOfAttachmentClipflowNodeInfoModuleJNI.VectorOfAttachmentClipflowNodeInfo_doAdd__SWIG_0(this.swigCPtr, this, AttachmentClipflowNodeInfo.getCPtr(attachmentClipflowNodeInfo), attachmentClipflowNodeInfo);
        }
    }

    /**
     * A patched result comes from the dispatch's int field g; otherwise the count comes from the
     * native doSize.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277256);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentClipflowNodeInfoModuleJNI.VectorOfAttachmentClipflowNodeInfo_doSize(this.swigCPtr, this);
    }

    /**
     * Each call builds a new wrapper around the returned pointer, so two reads of the same index
     * give distinct Java objects.
     */
    private AttachmentClipflowNodeInfo nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 277260);
            if (dispatch.a) {
                return (AttachmentClipflowNodeInfo) dispatch.b;
            }
        }
        long VectorOfAttachmentClipflowNodeInfo_doGet = VectorOfAttachmentClipflowNodeInfoModuleJNI.VectorOfAttachmentClipflowNodeInfo_doGet(this.swigCPtr, this, i);
        if (VectorOfAttachmentClipflowNodeInfo_doGet == 0) {
            return null;
        }
        return new AttachmentClipflowNodeInfo(VectorOfAttachmentClipflowNodeInfo_doGet, true);
    }

    /**
     * Creates a new native vector and takes ownership of it, so a cleaner is registered; the
     * redirect check runs only after this(...) has already done that work.
     */
    public VectorOfAttachmentClipflowNodeInfo() {
        this(VectorOfAttachmentClipflowNodeInfoModuleJNI.new_VectorOfAttachmentClipflowNodeInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277266).a) {
        }
    }

    /**
     * A structural change, so modCount is bumped for AbstractList's fail-fast iterators before the
     * element is recorded and inserted natively.
     */
    public void insertAt(int i, AttachmentClipflowNodeInfo attachmentClipflowNodeInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Integer.valueOf(i), attachmentClipflowNodeInfo}, this, changeQuickRedirect, false, 277252).a) {
            this.modCount++;
            this.javaRefs.add(attachmentClipflowNodeInfo);
            nativeAddAt(i, attachmentClipflowNodeInfo);
        }
    }

    /**
     * Not a structural change, so modCount stays as it is, but the new element is still added to
     * javaRefs.
     */
    public AttachmentClipflowNodeInfo setAt(int i, AttachmentClipflowNodeInfo attachmentClipflowNodeInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(new Object[]{Integer.valueOf(i), attachmentClipflowNodeInfo}, this, changeQuickRedirect, false, 277248);
            if (dispatch.a) {
                return (AttachmentClipflowNodeInfo) dispatch.b;
            }
        }
        this.javaRefs.add(attachmentClipflowNodeInfo);
        return nativeSet(i, attachmentClipflowNodeInfo);
    }

    /**
     * Appends natively, then records the element; it always reports true, matching Collection.add
     * for a list that accepts every element.
     */
    public boolean addItem(AttachmentClipflowNodeInfo attachmentClipflowNodeInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(new Object[]{attachmentClipflowNodeInfo}, this, changeQuickRedirect, false, 277254);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        nativeAdd(attachmentClipflowNodeInfo);
        this.javaRefs.add(attachmentClipflowNodeInfo);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277250);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asks the native vector directly rather than comparing size() with zero.
        return VectorOfAttachmentClipflowNodeInfoModuleJNI.VectorOfAttachmentClipflowNodeInfo_isEmpty(this.swigCPtr, this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277263);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * j is a native vector address and z says whether this object owns it; only an owner registers
     * a cleaner, so an unowned vector is never deleted from here.
     */
    public VectorOfAttachmentClipflowNodeInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(j), Boolean.valueOf(z)}, this, changeQuickRedirect, false, 277251).a) {
            this.javaRefs = new ArrayList();
            this.swigCMemOwn = z;
            this.swigCPtr = j;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                VectorOfAttachmentClipflowNodeInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * These List overrides have no redirect check of their own; they delegate to the ...At and
     * addItem methods, which do.
     */
    @Override // java.util.AbstractList, java.util.List
    public AttachmentClipflowNodeInfo remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection, java.util.Collection
    public boolean add(AttachmentClipflowNodeInfo obj) {
        return addItem((AttachmentClipflowNodeInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AttachmentClipflowNodeInfo obj) {
        insertAt(i, (AttachmentClipflowNodeInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentClipflowNodeInfo get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentClipflowNodeInfo set(int i, AttachmentClipflowNodeInfo obj) {
        return setAt(i, (AttachmentClipflowNodeInfo) obj);
    }

    /**
     * Bumps modCount because removal changes the size, then returns the wrapped removed element,
     * or null for a zero pointer.
     */
    public AttachmentClipflowNodeInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 277249);
            if (dispatch.a) {
                return (AttachmentClipflowNodeInfo) dispatch.b;
            }
        }
        this.modCount++;
        return nativeRemove(i);
    }

    /**
     * Reads through nativeGet without touching modCount or javaRefs.
     */
    public AttachmentClipflowNodeInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 277259);
            if (dispatch.a) {
                return (AttachmentClipflowNodeInfo) dispatch.b;
            }
        }
        return nativeGet(i);
    }
}
