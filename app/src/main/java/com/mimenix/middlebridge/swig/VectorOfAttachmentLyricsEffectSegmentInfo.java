/*
 * Exposes a native vector of AttachmentLyricsEffectSegmentInfo as a java.util.List by forwarding
 * each list operation to a static native function in
 * VectorOfAttachmentLyricsEffectSegmentInfoModuleJNI, always passing the stored native pointer.
 * The public List methods delegate to addItem, insertAt, getAt, setAt and removeAt, which call
 * private native helpers that turn Java element objects into native pointers and back. When the
 * vector owns its native memory, a cleanup runnable registered at construction frees it after the
 * Java object becomes unreachable. Most methods first offer the call to a static patch redirect
 * and return the redirect's result instead when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess marks indexed access as cheap, so generic list algorithms loop with get(int) rather
 * than iterators. AbstractList builds its iterator, contains, indexOf and equals on top of size()
 * and get(int), so all of them end up in native calls.
 */
public class VectorOfAttachmentLyricsEffectSegmentInfo extends AbstractList<AttachmentLyricsEffectSegmentInfo> implements RandomAccess {
    /**
     * When non-null, each guarded method passes its arguments to PatchProxy.a and, if the returned
     * result's a flag is set, returns the value carried by that result instead of running its own
     * body.
     */
    public static ChangeQuickRedirect quickRedirect;
    // Java-side references to every item handed to the native vector.
    private transient ArrayList elements;
    /**
     * Set only when this instance owns the native vector; it stays null for a borrowed pointer, so
     * nothing is registered to free such a vector.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * True when this wrapper is responsible for deleting the native vector; the constructor sets
     * it and copies it into the cleanup runnable.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Native address of the vector, passed as the first argument of every instance JNI call made
     * by this class.
     */
    private transient long swigCPtr;

    /**
     * Appends at the native end and returns true, as List.add requires when the element is
     * accepted. modCount is bumped first, so any open iterator fails fast on its next step.
     */
    public boolean addItem(AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(attachmentLyricsEffectSegmentInfo, this, changeQuickRedirect, false, 277432);
            if (proxy.a) {
                return proxy.e;
            }
        }
        this.modCount++;
        nativeAdd(attachmentLyricsEffectSegmentInfo);
        // Recorded only after the native append returns, so an exception thrown from nativeAdd
        // leaves elements unchanged.
        this.elements.add(attachmentLyricsEffectSegmentInfo);
        return true;
    }

    /**
     * Reads element i straight from native storage with no Java-side bounds check. Each non-zero
     * result is wrapped in a new object, so two calls with the same index return objects that
     * differ under ==.
     */
    public AttachmentLyricsEffectSegmentInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277436);
            if (proxy.a) {
                return (AttachmentLyricsEffectSegmentInfo) proxy.b;
            }
        }
        AttachmentLyricsEffectSegmentInfo nativeGet = nativeGet(i);
        return nativeGet;
    }

    /**
     * Bumps modCount before the native removal, so an iterator that did not make this change
     * detects it. The result is whatever nativeRemove builds, which is null for a zero pointer.
     */
    public AttachmentLyricsEffectSegmentInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277442);
            if (proxy.a) {
                return (AttachmentLyricsEffectSegmentInfo) proxy.b;
            }
        }
        this.modCount++;
        AttachmentLyricsEffectSegmentInfo nativeRemove = nativeRemove(i);
        return nativeRemove;
    }

    /**
     * Creates an empty native vector and adopts it with ownership through the two-argument
     * constructor, which also registers the cleanup. The redirect call after it is only notified,
     * and its result is ignored.
     */
    public VectorOfAttachmentLyricsEffectSegmentInfo() {
        this(VectorOfAttachmentLyricsEffectSegmentInfoModuleJNI.new_VectorOfAttachmentLyricsEffectSegmentInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 277454);
        }
    }

    /**
     * Replaces element i and returns the element that nativeSet builds from the pointer the native
     * call returns. modCount is left alone because replacing a value is not a structural change
     * under the List contract.
     */
    public AttachmentLyricsEffectSegmentInfo setAt(int i, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, attachmentLyricsEffectSegmentInfo, this, changeQuickRedirect, false, 277433);
            if (proxy.a) {
                return (AttachmentLyricsEffectSegmentInfo) proxy.b;
            }
        }
        // The new element is kept in elements before the native call runs.
        this.elements.add(attachmentLyricsEffectSegmentInfo);
        AttachmentLyricsEffectSegmentInfo nativeSet = nativeSet(i, attachmentLyricsEffectSegmentInfo);
        return nativeSet;
    }

    // Frees the native vector once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        /**
         * Separate redirect slot for the cleanup class, consulted the same way as the outer one.
         */
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Holds copies of the owner's flag and pointer. As a static nested class it has no
         * reference to the vector, which lets the vector become unreachable and so lets the
         * Cleaner run this runnable.
         */
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        /**
         * Deletes at most once per pointer: ownership is cleared before deleteNative and the
         * pointer is zeroed after it. For example, with pointer p and ownership true, the first
         * run deletes p and leaves (0, false), and a second run sees 0 and does nothing. A
         * non-owning wrapper holding p just resets to 0 without deleting.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 277428).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VectorOfAttachmentLyricsEffectSegmentInfo.deleteNative(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        /**
         * Takes the pointer and the flag by value, so later changes to the outer fields never
         * reach this runnable.
         */
        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 277427).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }
    }

    /**
     * Asks native code for the element count. size() goes through here, and AbstractList's
     * iterator calls size() on every hasNext check.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 277446);
            if (proxy.a) {
                return proxy.g;
            }
        }
        int VectorOfAttachmentLyricsEffectSegmentInfo_doSize = VectorOfAttachmentLyricsEffectSegmentInfoModuleJNI.VectorOfAttachmentLyricsEffectSegmentInfo_doSize(this.swigCPtr, this);
        return VectorOfAttachmentLyricsEffectSegmentInfo_doSize;
    }

    /**
     * Passes the element both as its native pointer from getCPtr and as the Java object, so the
     * object stays referenced for the length of the native call that uses its pointer.
     */
    private void nativeAdd(AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentLyricsEffectSegmentInfo, this, changeQuickRedirect, false, 277448).a) {
            VectorOfAttachmentLyricsEffectSegmentInfoModuleJNI.VectorOfAttachmentLyricsEffectSegmentInfo_doAdd__SWIG_0(this.swigCPtr, this, AttachmentLyricsEffectSegmentInfo.getCPtr(attachmentLyricsEffectSegmentInfo), attachmentLyricsEffectSegmentInfo);
        }
    }

    /**
     * Inserts at index i using the indexed doAdd overload (SWIG_1); the SWIG_0 overload used by
     * nativeAdd takes no index and appends.
     */
    private void nativeInsert(int i, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentLyricsEffectSegmentInfo, this, changeQuickRedirect, false, 277444).a) {
            VectorOfAttachmentLyricsEffectSegmentInfoModuleJNI.VectorOfAttachmentLyricsEffectSegmentInfo_doAdd__SWIG_1(this.swigCPtr, this, i, AttachmentLyricsEffectSegmentInfo.getCPtr(attachmentLyricsEffectSegmentInfo), attachmentLyricsEffectSegmentInfo);
        }
    }

    /**
     * A zero pointer from native code maps to null. Any other pointer is wrapped in a new element
     * object, with true passed as the constructor's second argument.
     */
    private AttachmentLyricsEffectSegmentInfo nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277430);
            if (proxy.a) {
                return (AttachmentLyricsEffectSegmentInfo) proxy.b;
            }
        }
        long VectorOfAttachmentLyricsEffectSegmentInfo_doRemove = VectorOfAttachmentLyricsEffectSegmentInfoModuleJNI.VectorOfAttachmentLyricsEffectSegmentInfo_doRemove(this.swigCPtr, this, i);
        AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo2 = VectorOfAttachmentLyricsEffectSegmentInfo_doRemove == 0 ? null : new AttachmentLyricsEffectSegmentInfo(VectorOfAttachmentLyricsEffectSegmentInfo_doRemove, true);
        return attachmentLyricsEffectSegmentInfo2;
    }

    /**
     * Uses the same zero-to-null mapping and wrapping as nativeRemove. Each non-zero result
     * becomes a fresh Java object.
     */
    private AttachmentLyricsEffectSegmentInfo nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277440);
            if (proxy.a) {
                return (AttachmentLyricsEffectSegmentInfo) proxy.b;
            }
        }
        long VectorOfAttachmentLyricsEffectSegmentInfo_doGet = VectorOfAttachmentLyricsEffectSegmentInfoModuleJNI.VectorOfAttachmentLyricsEffectSegmentInfo_doGet(this.swigCPtr, this, i);
        AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo2 = VectorOfAttachmentLyricsEffectSegmentInfo_doGet == 0 ? null : new AttachmentLyricsEffectSegmentInfo(VectorOfAttachmentLyricsEffectSegmentInfo_doGet, true);
        return attachmentLyricsEffectSegmentInfo2;
    }

    /**
     * Sends the index, the new element's pointer and the element itself. The returned pointer is
     * wrapped as in nativeGet, and zero gives null.
     */
    private AttachmentLyricsEffectSegmentInfo nativeSet(int i, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, attachmentLyricsEffectSegmentInfo, this, changeQuickRedirect, false, 277439);
            if (proxy.a) {
                return (AttachmentLyricsEffectSegmentInfo) proxy.b;
            }
        }
        long VectorOfAttachmentLyricsEffectSegmentInfo_doSet = VectorOfAttachmentLyricsEffectSegmentInfoModuleJNI.VectorOfAttachmentLyricsEffectSegmentInfo_doSet(this.swigCPtr, this, i, AttachmentLyricsEffectSegmentInfo.getCPtr(attachmentLyricsEffectSegmentInfo), attachmentLyricsEffectSegmentInfo);
        AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo3 = VectorOfAttachmentLyricsEffectSegmentInfo_doSet == 0 ? null : new AttachmentLyricsEffectSegmentInfo(VectorOfAttachmentLyricsEffectSegmentInfo_doSet, true);
        return attachmentLyricsEffectSegmentInfo3;
    }

    /**
     * List.add(index, e) inserts rather than appends. It forwards to insertAt, so the redirect
     * check and the modCount bump apply.
     */
    @Override
    public void add(int i, AttachmentLyricsEffectSegmentInfo obj) {
        insertAt(i, (AttachmentLyricsEffectSegmentInfo) obj);
    }

    /**
     * Appends through addItem instead of AbstractList's add(size(), e), so no native size query is
     * made.
     */
    @Override // java.util.AbstractCollection, java.util.List, java.util.AbstractList
    public boolean add(AttachmentLyricsEffectSegmentInfo obj) {
        boolean add = addItem((AttachmentLyricsEffectSegmentInfo) obj);
        return add;
    }

    /**
     * Empties the native vector in one native call instead of AbstractList's element-by-element
     * removal through a list iterator.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277437).a) {
            VectorOfAttachmentLyricsEffectSegmentInfoModuleJNI.VectorOfAttachmentLyricsEffectSegmentInfo_clear(this.swigCPtr, this);
        }
    }

    /**
     * AbstractList's iterator, contains and indexOf all read through here, so each step creates a
     * new wrapper via getAt.
     */
    @Override
    public AttachmentLyricsEffectSegmentInfo get(int i) {
        AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo = getAt(i);
        return attachmentLyricsEffectSegmentInfo;
    }

    /**
     * Unlike addItem, this adds the element to elements before the native insert, so it stays
     * recorded even if nativeInsert throws.
     */
    public void insertAt(int i, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentLyricsEffectSegmentInfo, this, changeQuickRedirect, false, 277443).a) {
            this.modCount++;
            this.elements.add(attachmentLyricsEffectSegmentInfo);
            nativeInsert(i, attachmentLyricsEffectSegmentInfo);
        }
    }

    /**
     * Queries native emptiness directly instead of comparing size() with zero; either way it costs
     * one native call.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 277438);
            if (proxy.a) {
                return proxy.e;
            }
        }
        boolean VectorOfAttachmentLyricsEffectSegmentInfo_isEmpty = VectorOfAttachmentLyricsEffectSegmentInfoModuleJNI.VectorOfAttachmentLyricsEffectSegmentInfo_isEmpty(this.swigCPtr, this);
        return VectorOfAttachmentLyricsEffectSegmentInfo_isEmpty;
    }

    /**
     * Removal through AbstractList's iterator and AbstractCollection.remove(Object) also lands
     * here, and from here goes to removeAt and its modCount bump.
     */
    @Override
    public AttachmentLyricsEffectSegmentInfo remove(int i) {
        AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo = removeAt(i);
        return attachmentLyricsEffectSegmentInfo;
    }

    /**
     * AbstractList's ListIterator.set calls this method, so it follows the same setAt path.
     */
    @Override
    public AttachmentLyricsEffectSegmentInfo set(int i, AttachmentLyricsEffectSegmentInfo obj) {
        AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo = setAt(i, (AttachmentLyricsEffectSegmentInfo) obj);
        return attachmentLyricsEffectSegmentInfo;
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 277451);
            if (proxy.a) {
                return proxy.g;
            }
        }
        int nativeSize = nativeSize();
        return nativeSize;
    }

    /**
     * Static so the cleanup runnable can free a vector from its pointer alone, without holding the
     * Java wrapper. It checks neither zero nor ownership; CustomCleanupWrapper.run does both
     * before calling it.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 277435).a) {
            VectorOfAttachmentLyricsEffectSegmentInfoModuleJNI.delete_VectorOfAttachmentLyricsEffectSegmentInfo(j);
        }
    }

    /**
     * Wraps an existing native vector at address j. With z true it takes ownership and registers a
     * Cleaner that runs CustomCleanupWrapper once this object is phantom reachable. With z false
     * no cleanup is registered, and nothing in this class frees the vector.
     */
    public VectorOfAttachmentLyricsEffectSegmentInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 277441).a) {
            // elements starts empty even when the wrapped vector already holds items, so it covers
            // only items added through this instance.
            this.elements = new ArrayList();
            this.swigCPtr = j;
            this.swigCMemOwn = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                VectorOfAttachmentLyricsEffectSegmentInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
