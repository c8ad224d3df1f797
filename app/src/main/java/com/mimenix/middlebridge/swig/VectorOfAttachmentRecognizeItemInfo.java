/*
 * Presents a native vector of AttachmentRecognizeItemInfo as a java.util.List. Each List override
 * forwards to a public wrapper (getAt, setAt, insertAt, addItem, removeAt), which calls a private
 * helper that passes the stored native address to the JNI module. Element addresses returned by
 * JNI are wrapped in new AttachmentRecognizeItemInfo objects, or become null when the address is
 * zero. Most methods first check quickRedirect, and when the dispatch result's flag is set they
 * return its value instead of running their body. A vector created or received with ownership
 * registers a cleaner that deletes the native vector once this wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentRecognizeItemInfo extends AbstractList<AttachmentRecognizeItemInfo> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    // holds references to every item handed to the native vector
    private transient ArrayList<AttachmentRecognizeItemInfo> javaList;
    /**
     * Address of the native vector. It is passed as the first argument of every JNI call and is
     * assigned only in the constructor.
     */
    private transient long nativePtr;
    /**
     * Set from the constructor's owns argument. Deletion itself is decided by the cleanup
     * wrapper's own copy of this flag.
     */
    protected transient boolean ownsNative;
    /**
     * Non-null only for an owned vector; a borrowed vector gets no cleanup action.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * Static nested class, so it holds no reference to the enclosing list; if the cleaner action
     * kept that list reachable, it would never run. It copies the pointer and ownership flag when
     * constructed.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278167).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // owned is cleared before the delete, so a second call on the same wrapper
                    // skips deletion. The pointer is zeroed even when the vector was not owned,
                    // and a zero pointer makes later calls do nothing.
                    if (this.owned) {
                        this.owned = false;
                        VectorOfAttachmentRecognizeItemInfo.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owns) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(ptr), Boolean.valueOf(owns), this, changeQuickRedirect, false, 278166).a) {
                this.owned = owns;
                this.nativePtr = ptr;
            }
        }
    }

    /**
     * ptr is the native vector address, and owns says whether this wrapper frees it. For example,
     * new VectorOfAttachmentRecognizeItemInfo(p, false) wraps a vector freed elsewhere and
     * registers nothing. With true, the vector at p is deleted after this object becomes
     * unreachable.
     */
    public VectorOfAttachmentRecognizeItemInfo(long ptr, boolean owns) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(ptr), Boolean.valueOf(owns), this, changeQuickRedirect, false, 278174).a) {
            this.javaList = new ArrayList<>();
            this.nativePtr = ptr;
            this.ownsNative = owns;
            if (!owns) {
                this.cleanup = null;
            } else {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owns);
                this.cleanup = customCleanupWrapper;
                VectorOfAttachmentRecognizeItemInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
            }
        }
    }

    /**
     * Allocates an empty native vector and takes ownership of it, so the cleaner registered by the
     * other constructor frees it.
     */
    public VectorOfAttachmentRecognizeItemInfo() {
        this(VectorOfAttachmentRecognizeItemInfoModuleJNI.new_VectorOfAttachmentRecognizeItemInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278191).a) {
        }
    }

    /**
     * Returns the element count reported by the native vector; javaList's size plays no part.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278178);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentRecognizeItemInfoModuleJNI.VectorOfAttachmentRecognizeItemInfo_doSize(this.nativePtr, this);
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(ptr), null, changeQuickRedirect, true, 278171).a) {
            VectorOfAttachmentRecognizeItemInfoModuleJNI.delete_VectorOfAttachmentRecognizeItemInfo(ptr);
        }
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278172).a) {
            VectorOfAttachmentRecognizeItemInfoModuleJNI.VectorOfAttachmentRecognizeItemInfo_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278173);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfAttachmentRecognizeItemInfoModuleJNI.VectorOfAttachmentRecognizeItemInfo_isEmpty(this.nativePtr, this);
    }

    /**
     * Reports the native count and not javaList's size. The two can differ because javaList is
     * only ever appended to.
     */
    @Override // java.util.List, java.util.AbstractCollection
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278186);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * Sends both the item's native address from getCPtr and the item object itself to JNI.
     */
    private void addNative(AttachmentRecognizeItemInfo attachmentRecognizeItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentRecognizeItemInfo, this, changeQuickRedirect, false, 278169).a) {
            VectorOfAttachmentRecognizeItemInfoModuleJNI.VectorOfAttachmentRecognizeItemInfo_doAdd__SWIG_0(this.nativePtr, this, AttachmentRecognizeItemInfo.getCPtr(attachmentRecognizeItemInfo), attachmentRecognizeItemInfo);
        }
    }

    private void addAtNative(int i, AttachmentRecognizeItemInfo attachmentRecognizeItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Integer.valueOf(i), attachmentRecognizeItemInfo, this, changeQuickRedirect, false, 278176).a) {
            VectorOfAttachmentRecognizeItemInfoModuleJNI.VectorOfAttachmentRecognizeItemInfo_doAdd__SWIG_1(this.nativePtr, this, i, AttachmentRecognizeItemInfo.getCPtr(attachmentRecognizeItemInfo), attachmentRecognizeItemInfo);
        }
    }

    /**
     * A zero address from doRemove yields null. Any other address is wrapped with the ownership
     * argument set to true.
     */
    private AttachmentRecognizeItemInfo removeNative(int i) {
        PatchProxyResult dispatch;
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && (dispatch = PatchProxy.a(Integer.valueOf(i), this, changeQuickRedirect, false, 278188)).a) {
            return (AttachmentRecognizeItemInfo) dispatch.b;
        }
        long VectorOfAttachmentRecognizeItemInfo_doRemove = VectorOfAttachmentRecognizeItemInfoModuleJNI.VectorOfAttachmentRecognizeItemInfo_doRemove(this.nativePtr, this, i);
        if (VectorOfAttachmentRecognizeItemInfo_doRemove == 0) {
            return null;
        }
        return new AttachmentRecognizeItemInfo(VectorOfAttachmentRecognizeItemInfo_doRemove, true);
    }

    /**
     * Returns the element that doSet reports for the index, wrapped the same way as in
     * removeNative, or null for a zero address.
     */
    private AttachmentRecognizeItemInfo setNative(int i, AttachmentRecognizeItemInfo attachmentRecognizeItemInfo) {
        PatchProxyResult dispatch;
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && (dispatch = PatchProxy.a(Integer.valueOf(i), attachmentRecognizeItemInfo, this, changeQuickRedirect, false, 278181)).a) {
            return (AttachmentRecognizeItemInfo) dispatch.b;
        }
        long VectorOfAttachmentRecognizeItemInfo_doSet = VectorOfAttachmentRecognizeItemInfoModuleJNI.VectorOfAttachmentRecognizeItemInfo_doSet(this.nativePtr, this, i, AttachmentRecognizeItemInfo.getCPtr(attachmentRecognizeItemInfo), attachmentRecognizeItemInfo);
        if (VectorOfAttachmentRecognizeItemInfo_doSet == 0) {
            return null;
        }
        return new AttachmentRecognizeItemInfo(VectorOfAttachmentRecognizeItemInfo_doSet, true);
    }

    /**
     * Each call builds a new wrapper object, so two gets of the same index return distinct Java
     * objects over the addresses JNI returned.
     */
    private AttachmentRecognizeItemInfo getNative(int i) {
        PatchProxyResult dispatch;
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && (dispatch = PatchProxy.a(Integer.valueOf(i), this, changeQuickRedirect, false, 278192)).a) {
            return (AttachmentRecognizeItemInfo) dispatch.b;
        }
        long VectorOfAttachmentRecognizeItemInfo_doGet = VectorOfAttachmentRecognizeItemInfoModuleJNI.VectorOfAttachmentRecognizeItemInfo_doGet(this.nativePtr, this, i);
        if (VectorOfAttachmentRecognizeItemInfo_doGet == 0) {
            return null;
        }
        return new AttachmentRecognizeItemInfo(VectorOfAttachmentRecognizeItemInfo_doGet, true);
    }

    public AttachmentRecognizeItemInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), this, changeQuickRedirect, false, 278190);
            if (dispatch.a) {
                return (AttachmentRecognizeItemInfo) dispatch.b;
            }
        }
        // modCount is incremented before the native removal, so iterators inherited from
        // AbstractList see the structural change and fail fast.
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentRecognizeItemInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), this, changeQuickRedirect, false, 278193);
            if (dispatch.a) {
                return (AttachmentRecognizeItemInfo) dispatch.b;
            }
        }
        return getNative(i);
    }

    public boolean addItem(AttachmentRecognizeItemInfo attachmentRecognizeItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentRecognizeItemInfo, this, changeQuickRedirect, false, 278175);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The item goes into javaList after the native add, which keeps the Java object referenced
        // for as long as this list is. The method always reports true.
        this.modCount++;
        addNative(attachmentRecognizeItemInfo);
        this.javaList.add(attachmentRecognizeItemInfo);
        return true;
    }

    public void insertAt(int i, AttachmentRecognizeItemInfo attachmentRecognizeItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Integer.valueOf(i), attachmentRecognizeItemInfo, this, changeQuickRedirect, false, 278182).a) {
            this.modCount++;
            // Appends to javaList rather than inserting at i. javaList only keeps items reachable,
            // and its order does not mirror the native vector.
            this.javaList.add(attachmentRecognizeItemInfo);
            addAtNative(i, attachmentRecognizeItemInfo);
        }
    }

    public AttachmentRecognizeItemInfo setAt(int i, AttachmentRecognizeItemInfo attachmentRecognizeItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), attachmentRecognizeItemInfo, this, changeQuickRedirect, false, 278183);
            if (dispatch.a) {
                return (AttachmentRecognizeItemInfo) dispatch.b;
            }
        }
        // The new item is appended and the old one stays in javaList, so both remain referenced.
        // For example, after add(a) and set(0, b), size() is 1 while javaList holds a and b.
        // modCount is left unchanged because replacing an element is not a structural change.
        this.javaList.add(attachmentRecognizeItemInfo);
        return setNative(i, attachmentRecognizeItemInfo);
    }

    /**
     * The List overrides from here on only forward to the public wrappers and run no quickRedirect
     * check of their own; the casts change nothing because the parameters already have that type.
     */
    @Override
    public AttachmentRecognizeItemInfo get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList
    public AttachmentRecognizeItemInfo set(int i, AttachmentRecognizeItemInfo obj) {
        return setAt(i, (AttachmentRecognizeItemInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AttachmentRecognizeItemInfo obj) {
        insertAt(i, (AttachmentRecognizeItemInfo) obj);
    }

    @Override // java.util.List, java.util.AbstractList, java.util.AbstractCollection, java.util.Collection
    public boolean add(AttachmentRecognizeItemInfo obj) {
        return addItem((AttachmentRecognizeItemInfo) obj);
    }

    @Override // java.util.List, java.util.AbstractList
    public AttachmentRecognizeItemInfo remove(int i) {
        return removeAt(i);
    }
}
