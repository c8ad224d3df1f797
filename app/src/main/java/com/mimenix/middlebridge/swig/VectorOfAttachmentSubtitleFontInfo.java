/*
 * Presents a native vector of AttachmentSubtitleFontInfo items as a java.util List. Reads and
 * writes go straight to native code through VectorOfAttachmentSubtitleFontInfoModuleJNI, using
 * nativePointer. The elements list keeps a Java reference to each item that add, insertAt and
 * setAt receive. When the list owns its vector, a CustomCleanupWrapper holding only the address is
 * registered with a Cleaner, which deletes the native vector after this object is collected. Every
 * method first checks quickRedirect: when it is set and PatchProxy.a yields a true a field, the
 * method returns early, taking its return value from that result where one is needed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess marks the list for index-based loops in generic algorithms, which fits the
 * index-based native calls below.
 */
public class VectorOfAttachmentSubtitleFontInfo extends AbstractList<AttachmentSubtitleFontInfo> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null when the list does not own its vector, so nothing is registered to free it.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Holds a Java reference to each item passed to add, insertAt or setAt, which keeps those
     * wrappers reachable while this list is. No read method consults it.
     */
    private transient ArrayList<AttachmentSubtitleFontInfo> elements;
    /**
     * Address of the native vector, passed as the first argument of every JNI call.
     */
    private transient long nativePointer;
    /**
     * Copied from the constructor's own argument, and decides whether a cleanup task is
     * registered.
     */
    protected transient boolean owned;

    public VectorOfAttachmentSubtitleFontInfo(long pointer, boolean own) {
        if (quickRedirect == null || !PatchProxy.a(pointer, own, this, quickRedirect, false, 278850).a) {
            this.elements = new ArrayList<>();
            this.nativePointer = pointer;
            this.owned = own;
            // With own false, nothing here ever deletes the native vector.
            if (own) {
                // The wrapper gets its own copy of pointer and own, not a reference to this list,
                // so registering it does not keep the list reachable.
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, own);
                VectorOfAttachmentSubtitleFontInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private void addNative(AttachmentSubtitleFontInfo attachmentSubtitleFontInfo) {
        if (quickRedirect != null && PatchProxy.a(attachmentSubtitleFontInfo, this, quickRedirect, false, 278842).a) {
            return;
        }
        VectorOfAttachmentSubtitleFontInfoModuleJNI.VectorOfAttachmentSubtitleFontInfo_doAdd__SWIG_0(this.nativePointer, this, AttachmentSubtitleFontInfo.getCPtr(attachmentSubtitleFontInfo), attachmentSubtitleFontInfo);
    }

    private AttachmentSubtitleFontInfo getNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 278857);
            if (dispatch.a) {
                return (AttachmentSubtitleFontInfo) dispatch.b;
            }
        }
        long VectorOfAttachmentSubtitleFontInfo_doGet = VectorOfAttachmentSubtitleFontInfoModuleJNI.VectorOfAttachmentSubtitleFontInfo_doGet(this.nativePointer, this, i);
        // A zero address from doGet becomes null. Any other address is wrapped in a new
        // AttachmentSubtitleFontInfo built with true as its second argument, so each call yields a
        // fresh Java object, even for the same index.
        return VectorOfAttachmentSubtitleFontInfo_doGet == 0 ? null : new AttachmentSubtitleFontInfo(VectorOfAttachmentSubtitleFontInfo_doGet, true);
    }

    private void insertNative(int i, AttachmentSubtitleFontInfo attachmentSubtitleFontInfo) {
        if (quickRedirect != null && PatchProxy.a(i, attachmentSubtitleFontInfo, this, quickRedirect, false, 278852).a) {
            return;
        }
        VectorOfAttachmentSubtitleFontInfoModuleJNI.VectorOfAttachmentSubtitleFontInfo_doAdd__SWIG_1(this.nativePointer, this, i, AttachmentSubtitleFontInfo.getCPtr(attachmentSubtitleFontInfo), attachmentSubtitleFontInfo);
    }

    private int nativeSize() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 278854);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentSubtitleFontInfoModuleJNI.VectorOfAttachmentSubtitleFontInfo_doSize(this.nativePointer, this);
    }

    private AttachmentSubtitleFontInfo removeNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 278855);
            if (dispatch.a) {
                return (AttachmentSubtitleFontInfo) dispatch.b;
            }
        }
        long VectorOfAttachmentSubtitleFontInfo_doRemove = VectorOfAttachmentSubtitleFontInfoModuleJNI.VectorOfAttachmentSubtitleFontInfo_doRemove(this.nativePointer, this, i);
        // Uses the same mapping as getNative: zero gives null, and any other address gives a new
        // wrapper built with true.
        return VectorOfAttachmentSubtitleFontInfo_doRemove == 0 ? null : new AttachmentSubtitleFontInfo(VectorOfAttachmentSubtitleFontInfo_doRemove, true);
    }

    private AttachmentSubtitleFontInfo setNative(int i, AttachmentSubtitleFontInfo attachmentSubtitleFontInfo) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentSubtitleFontInfo, this, quickRedirect, false, 278844);
            if (dispatch.a) {
                return (AttachmentSubtitleFontInfo) dispatch.b;
            }
        }
        long VectorOfAttachmentSubtitleFontInfo_doSet = VectorOfAttachmentSubtitleFontInfoModuleJNI.VectorOfAttachmentSubtitleFontInfo_doSet(this.nativePointer, this, i, AttachmentSubtitleFontInfo.getCPtr(attachmentSubtitleFontInfo), attachmentSubtitleFontInfo);
        // The address doSet returns is mapped the same way as in getNative.
        return VectorOfAttachmentSubtitleFontInfo_doSet == 0 ? null : new AttachmentSubtitleFontInfo(VectorOfAttachmentSubtitleFontInfo_doSet, true);
    }

    /**
     * Static, so the cleanup task can free the vector from its address alone, without a reference
     * to the list.
     */
    public static void deleteNative(long pointer) {
        if (!(quickRedirect != null && PatchProxy.a(pointer, null, quickRedirect, true, 278847).a)) {
            VectorOfAttachmentSubtitleFontInfoModuleJNI.delete_VectorOfAttachmentSubtitleFontInfo(pointer);
        }
    }

    @Override
    public void add(int i, AttachmentSubtitleFontInfo attachmentSubtitleFontInfo) {
        insertAt(i, attachmentSubtitleFontInfo);
    }

    @Override
    public boolean add(AttachmentSubtitleFontInfo attachmentSubtitleFontInfo) {
        return addItem(attachmentSubtitleFontInfo);
    }

    public boolean addItem(AttachmentSubtitleFontInfo attachmentSubtitleFontInfo) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentSubtitleFontInfo, this, quickRedirect, false, 278843);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // modCount is bumped before the native append, so an iterator opened earlier fails on its
        // next step. The method always returns true, as Collection.add requires when the list
        // changed.
        modCount++;
        addNative(attachmentSubtitleFontInfo);
        this.elements.add(attachmentSubtitleFontInfo);
        return true;
    }

    @Override
    public void clear() {
        if (!(quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 278848).a)) {
            // Empties only the native vector. Because size and get read native state, they reflect
            // the change at once.
            VectorOfAttachmentSubtitleFontInfoModuleJNI.VectorOfAttachmentSubtitleFontInfo_clear(this.nativePointer, this);
        }
    }

    @Override
    public AttachmentSubtitleFontInfo get(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 278858);
            if (dispatch.a) {
                return (AttachmentSubtitleFontInfo) dispatch.b;
            }
        }
        // Each call crosses into native code. See getNative for how a zero address is handled.
        return getNative(i);
    }

    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 278849);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asks the native vector directly rather than going through size().
        return VectorOfAttachmentSubtitleFontInfoModuleJNI.VectorOfAttachmentSubtitleFontInfo_isEmpty(this.nativePointer, this);
    }

    @Override
    public AttachmentSubtitleFontInfo remove(int i) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, quickRedirect, false, 278851);
            if (dispatch.a) {
                return (AttachmentSubtitleFontInfo) dispatch.b;
            }
        }
        // Bumped before the native removal, so open iterators notice it. The removed item comes
        // back as a new wrapper, or as null for a zero address.
        modCount++;
        return removeNative(i);
    }

    @Override
    public AttachmentSubtitleFontInfo set(int i, AttachmentSubtitleFontInfo attachmentSubtitleFontInfo) {
        return setAt(i, attachmentSubtitleFontInfo);
    }

    @Override
    public int size() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 278862);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Size is read from the native vector on every call, so it reflects changes made through
        // any path to the same vector.
        return nativeSize();
    }

    public void insertAt(int i, AttachmentSubtitleFontInfo attachmentSubtitleFontInfo) {
        if (!(quickRedirect != null && PatchProxy.a(i, attachmentSubtitleFontInfo, this, quickRedirect, false, 278845).a)) {
            modCount++;
            // The index goes only to the native insert. elements just appends the item, so its
            // order need not match the vector's.
            this.elements.add(attachmentSubtitleFontInfo);
            insertNative(i, attachmentSubtitleFontInfo);
        }
    }

    public AttachmentSubtitleFontInfo setAt(int i, AttachmentSubtitleFontInfo attachmentSubtitleFontInfo) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentSubtitleFontInfo, this, quickRedirect, false, 278861);
            if (dispatch.a) {
                return (AttachmentSubtitleFontInfo) dispatch.b;
            }
        }
        // modCount is left unchanged here, since AbstractList does not count set as a structural
        // change. The item returned comes from setNative's mapping of doSet's address.
        this.elements.add(attachmentSubtitleFontInfo);
        return setNative(i, attachmentSubtitleFontInfo);
    }

    public VectorOfAttachmentSubtitleFontInfo() {
        // Creates a fresh native vector and passes own as true, so the two-argument constructor
        // registers a cleanup task for it.
        this(VectorOfAttachmentSubtitleFontInfoModuleJNI.new_VectorOfAttachmentSubtitleFontInfo(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 278865).a) {
        }
    }

    /**
     * Holds only the address and the ownership flag, never the list, so the Cleaner can run it
     * after the list itself is gone.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePointer;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 278839).a) {
                return;
            }
            // Example: the first run with owned true clears owned, deletes the vector and zeroes
            // nativePointer. A second run then sees 0 and does nothing. With owned false, the
            // pointer is only zeroed and nothing is deleted.
            long pointer = this.nativePointer;
            if (pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAttachmentSubtitleFontInfo.deleteNative(pointer);
                }
                this.nativePointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean own) {
            if (quickRedirect == null || !PatchProxy.a(pointer, own, this, quickRedirect, false, 278838).a) {
                this.owned = own;
                this.nativePointer = pointer;
            }
        }
    }
}
