/*
 * Wraps a native vector of AttachmentDefaultStyleSegment elements in the java.util.List interface,
 * sending each operation to a static native function of its ModuleJNI class together with the
 * vector's address. Outgoing elements are passed by their getCPtr address, and returned addresses
 * are wrapped in new segment objects. The List overrides forward to getAt, removeAt, addItem,
 * insertAt and setAt, which reach the native side through private helpers. An owning instance
 * registers a cleanup runnable in its constructor that deletes the native vector after this object
 * is collected, and each method other than the one-line overrides checks the static redirect
 * before doing its own work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Each indexed read crosses into native code and returns a new wrapper, so element identity is not
 * kept between reads.
 */
public class VectorOfAttachmentDefaultStyleSegment extends AbstractList<AttachmentDefaultStyleSegment> implements RandomAccess {
    /**
     * Consulted first by most methods; when it is null, each method goes straight to its own body.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * Refers to the registered cleanup runnable for an owning instance and is null for a
     * non-owning one.
     */
    private transient CustomCleanupWrapper cleaner;
    /**
     * The native vector's address, given to every JNI call and written only by the constructor.
     */
    private transient long nativePointer;
    // Java-side references to every element handed to the native vector
    private transient ArrayList items;
    /**
     * Set from the constructor argument; when true, the native vector is deleted by the cleanup
     * runnable after this object is collected.
     */
    protected transient boolean ownsNative;

    /**
     * Holds only a copy of the address and ownership, never the vector itself, so registering it
     * for cleanup does not keep the vector reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        public transient long nativePointer;
        protected transient boolean ownsMemory;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            // A run with a nonzero address deletes the vector only if ownsMemory is still true,
            // clearing the flag first, and then zeroes the address, so a repeated run is a no-op.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277304).a) && this.nativePointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    VectorOfAttachmentDefaultStyleSegment.destroyNative(this.nativePointer);
                }
                this.nativePointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 277303).a) {
                    return;
                }
            }
            this.ownsMemory = ownsMemory;
            this.nativePointer = pointer;
        }
    }

    /**
     * One JNI call returns the native element count, which size() reports and which AbstractList's
     * iteration relies on as its bound.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277321);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentDefaultStyleSegmentModuleJNI.VectorOfAttachmentDefaultStyleSegment_doSize(this.nativePointer, this);
    }

    /**
     * Clears the native vector; items keeps every reference it held.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 277314).a) {
                return;
            }
        }
        VectorOfAttachmentDefaultStyleSegmentModuleJNI.VectorOfAttachmentDefaultStyleSegment_clear(this.nativePointer, this);
    }

    /**
     * The native vector answers emptiness itself in a single call.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277317);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfAttachmentDefaultStyleSegmentModuleJNI.VectorOfAttachmentDefaultStyleSegment_isEmpty(this.nativePointer, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277327);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * The List overrides add no checks and simply forward to the public methods, where the
     * redirect check and modCount updates live.
     */
    @Override
    public AttachmentDefaultStyleSegment get(int i) {
        return getAt(i);
    }

    @Override
    public AttachmentDefaultStyleSegment remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(AttachmentDefaultStyleSegment obj) {
        return addItem((AttachmentDefaultStyleSegment) obj);
    }

    /**
     * Adds at the end of the native vector using the SWIG_0 overload, sending the segment's
     * address and the segment object.
     */
    private void addNative(AttachmentDefaultStyleSegment attachmentDefaultStyleSegment) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(attachmentDefaultStyleSegment, this, changeQuickRedirect, false, 277306).a) {
            return;
        }
        VectorOfAttachmentDefaultStyleSegmentModuleJNI.VectorOfAttachmentDefaultStyleSegment_doAdd__SWIG_0(this.nativePointer, this, AttachmentDefaultStyleSegment.getCPtr(attachmentDefaultStyleSegment), attachmentDefaultStyleSegment);
    }

    /**
     * Releases the native vector at the given address; the once-only guard is in the cleanup
     * runnable, not here.
     */
    public static void destroyNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(pointer, null, changeQuickRedirect, true, 277310).a) {
                return;
            }
        }
        VectorOfAttachmentDefaultStyleSegmentModuleJNI.delete_VectorOfAttachmentDefaultStyleSegment(pointer);
    }

    /**
     * The native removal returns the removed segment's address; 0 maps to null, and any other
     * address is wrapped with a second constructor argument of true.
     */
    private AttachmentDefaultStyleSegment removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277316);
            if (dispatch.a) {
                return (AttachmentDefaultStyleSegment) dispatch.b;
            }
        }
        long removedPointer = VectorOfAttachmentDefaultStyleSegmentModuleJNI.VectorOfAttachmentDefaultStyleSegment_doRemove(this.nativePointer, this, i);
        return removedPointer == 0 ? null : new AttachmentDefaultStyleSegment(removedPointer, true);
    }

    /**
     * getNative(2) on a vector of five segments asks doGet for index 2 and wraps whatever address
     * returns; a 0 address becomes null.
     */
    private AttachmentDefaultStyleSegment getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277313);
            if (dispatch.a) {
                return (AttachmentDefaultStyleSegment) dispatch.b;
            }
        }
        long itemPointer = VectorOfAttachmentDefaultStyleSegmentModuleJNI.VectorOfAttachmentDefaultStyleSegment_doGet(this.nativePointer, this, i);
        return itemPointer == 0 ? null : new AttachmentDefaultStyleSegment(itemPointer, true);
    }

    /**
     * modCount is increased before the native removal so that open iterators detect the structural
     * change; items is not shortened.
     */
    public AttachmentDefaultStyleSegment removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277311);
            if (dispatch.a) {
                return (AttachmentDefaultStyleSegment) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentDefaultStyleSegment getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277308);
            if (dispatch.a) {
                return (AttachmentDefaultStyleSegment) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * The native append comes first, then items records the segment, so its Java object stays
     * referenced by this vector; the return value is always true.
     */
    public boolean addItem(AttachmentDefaultStyleSegment attachmentDefaultStyleSegment) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentDefaultStyleSegment, this, changeQuickRedirect, false, 277315);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(attachmentDefaultStyleSegment);
        this.items.add(attachmentDefaultStyleSegment);
        return true;
    }

    @Override
    public void add(int i, AttachmentDefaultStyleSegment obj) {
        insertAt(i, (AttachmentDefaultStyleSegment) obj);
    }

    @Override
    public AttachmentDefaultStyleSegment set(int i, AttachmentDefaultStyleSegment obj) {
        return setAt(i, (AttachmentDefaultStyleSegment) obj);
    }

    /**
     * Adopts an existing native vector; with ownsNative false, nothing on this side ever deletes
     * it.
     */
    public VectorOfAttachmentDefaultStyleSegment(long pointer, boolean ownsNative) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(pointer, ownsNative, this, changeQuickRedirect, false, 277318).a) {
                return;
            }
        }
        this.items = new ArrayList();
        this.nativePointer = pointer;
        this.ownsNative = ownsNative;
        // Only in the owning case does a cleanup runnable get created and registered, and it
        // carries copies of the address and the flag.
        if (ownsNative) {
            // frees the native vector once this object becomes unreachable
            this.cleaner = new CustomCleanupWrapper(this.nativePointer, this.ownsNative);
            VectorOfAttachmentDefaultStyleSegmentModuleJNI.registerCleaner(this, this.cleaner);
        } else {
            this.cleaner = null;
        }
    }

    /**
     * Inserts at index i with the SWIG_1 overload, which takes an index that the appending SWIG_0
     * overload lacks.
     */
    private void insertNative(int i, AttachmentDefaultStyleSegment attachmentDefaultStyleSegment) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentDefaultStyleSegment, this, changeQuickRedirect, false, 277319).a) {
            VectorOfAttachmentDefaultStyleSegmentModuleJNI.VectorOfAttachmentDefaultStyleSegment_doAdd__SWIG_1(this.nativePointer, this, i, AttachmentDefaultStyleSegment.getCPtr(attachmentDefaultStyleSegment), attachmentDefaultStyleSegment);
        }
    }

    /**
     * Puts the segment at index i natively and returns the displaced segment wrapped as a new
     * object, or null when the returned address is 0.
     */
    private AttachmentDefaultStyleSegment setNative(int i, AttachmentDefaultStyleSegment attachmentDefaultStyleSegment) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentDefaultStyleSegment, this, changeQuickRedirect, false, 277312);
            if (dispatch.a) {
                return (AttachmentDefaultStyleSegment) dispatch.b;
            }
        }
        long previousPointer = VectorOfAttachmentDefaultStyleSegmentModuleJNI.VectorOfAttachmentDefaultStyleSegment_doSet(this.nativePointer, this, i, AttachmentDefaultStyleSegment.getCPtr(attachmentDefaultStyleSegment), attachmentDefaultStyleSegment);
        return previousPointer == 0 ? null : new AttachmentDefaultStyleSegment(previousPointer, true);
    }

    /**
     * The segment enters items before the native insert, the reverse of addItem's order; modCount
     * rises since the size changes.
     */
    public void insertAt(int i, AttachmentDefaultStyleSegment attachmentDefaultStyleSegment) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, attachmentDefaultStyleSegment, this, changeQuickRedirect, false, 277324).a) {
            return;
        }
        this.modCount++;
        this.items.add(attachmentDefaultStyleSegment);
        insertNative(i, attachmentDefaultStyleSegment);
    }

    /**
     * No modCount change, since replacing keeps the size the same; items still gains the new
     * segment, so it grows by one per set.
     */
    public AttachmentDefaultStyleSegment setAt(int i, AttachmentDefaultStyleSegment attachmentDefaultStyleSegment) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentDefaultStyleSegment, this, changeQuickRedirect, false, 277322);
            if (dispatch.a) {
                return (AttachmentDefaultStyleSegment) dispatch.b;
            }
        }
        this.items.add(attachmentDefaultStyleSegment);
        return setNative(i, attachmentDefaultStyleSegment);
    }

    /**
     * Creates an empty native vector and owns it; the redirect check follows this(...) because the
     * delegating constructor call has to come first.
     */
    public VectorOfAttachmentDefaultStyleSegment() {
        this(VectorOfAttachmentDefaultStyleSegmentModuleJNI.new_VectorOfAttachmentDefaultStyleSegment(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 277330).a) {
                return;
            }
        }
    }
}
