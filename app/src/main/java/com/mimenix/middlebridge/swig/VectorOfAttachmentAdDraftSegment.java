/*
 * Exposes a native vector of AttachmentAdDraftSegment as a java.util.List backed directly by
 * native memory. Calls flow in three layers: List overrides such as get and add, then public
 * helpers such as getAt and addItem, then private *Native methods that pass nativePointer and this
 * to VectorOfAttachmentAdDraftSegmentModuleJNI. Elements handed to the vector are kept in
 * addedItems, and elements read back are wrapped in fresh AttachmentAdDraftSegment objects. A
 * vector built with owns = true registers a CustomCleanupWrapper through the Cleaner, which
 * deletes the native vector after the Java object becomes unreachable. Apart from the List
 * overrides, each method first consults changeQuickRedirect and returns a patched result if the
 * proxy supplies one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Implements RandomAccess because every index access is a single native call, so index loops are
 * preferred to iteration.
 */
public class VectorOfAttachmentAdDraftSegment extends AbstractList<AttachmentAdDraftSegment> implements RandomAccess {
    public static ChangeQuickRedirect changeQuickRedirect;
    // Holds Java references to elements handed to the native vector so they stay alive.
    private transient ArrayList addedItems;
    /**
     * Null for a non-owning vector; otherwise it is the action given to the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Native address used by every JNI call on this vector.
     */
    private transient long nativePointer;
    /**
     * Decides at construction whether a cleaner is registered to delete the native vector.
     */
    protected transient boolean ownsNative;

    /**
     * Static nested, so it keeps only the copied pointer and flag and never the vector. This lets
     * the vector become phantom reachable so the Cleaner can run the action.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsNative;
        public transient long nativePointer;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            // Trace with pointer p and ownsNative true: the first run clears ownsNative, calls
            // release(p) and sets the pointer to 0. A second run sees 0 and skips everything, so p
            // is freed once.
            if ((redirect == null || !PatchProxy.a(this, redirect, false, 276796).a) && this.nativePointer != 0) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    VectorOfAttachmentAdDraftSegment.release(this.nativePointer);
                }
                // Reached for owned and non-owned pointers alike, leaving the wrapper in its
                // finished state.
                this.nativePointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(pointer, owns, this, redirect, false, 276795).a) {
                this.ownsNative = owns;
                this.nativePointer = pointer;
            }
        }
    }

    @Override
    public AttachmentAdDraftSegment remove(int i) {
        return removeAt(i);
    }

    public AttachmentAdDraftSegment removeAt(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276809);
            if (result.a) {
                return (AttachmentAdDraftSegment) result.b;
            }
        }
        // A structural change, so modCount rises before the native removal. Iterators created
        // earlier then throw ConcurrentModificationException on their next step.
        this.modCount++;
        return removeNative(i);
    }

    @Override
    public AttachmentAdDraftSegment get(int i) {
        return getAt(i);
    }

    /**
     * The index is passed on unchecked; range handling rests with doGet.
     */
    public AttachmentAdDraftSegment getAt(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276801);
            if (result.a) {
                return (AttachmentAdDraftSegment) result.b;
            }
        }
        return getNative(i);
    }

    @Override
    public void add(int i, AttachmentAdDraftSegment attachmentAdDraftSegment) {
        insertAt(i, (AttachmentAdDraftSegment) attachmentAdDraftSegment);
    }

    @Override
    public boolean add(AttachmentAdDraftSegment attachmentAdDraftSegment) {
        return addItem((AttachmentAdDraftSegment) attachmentAdDraftSegment);
    }

    public boolean addItem(AttachmentAdDraftSegment attachmentAdDraftSegment) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(attachmentAdDraftSegment, this, redirect, false, 276803);
            if (result.a) {
                return result.e;
            }
        }
        // Appends at the end of the native vector, then records the element in addedItems. The
        // result is true unless a patch returns otherwise, matching List.add.
        this.modCount++;
        addNative(attachmentAdDraftSegment);
        this.addedItems.add(attachmentAdDraftSegment);
        return true;
    }

    @Override
    public AttachmentAdDraftSegment set(int i, AttachmentAdDraftSegment attachmentAdDraftSegment) {
        return setAt(i, (AttachmentAdDraftSegment) attachmentAdDraftSegment);
    }

    public AttachmentAdDraftSegment setAt(int i, AttachmentAdDraftSegment attachmentAdDraftSegment) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentAdDraftSegment, this, redirect, false, 276814);
            if (result.a) {
                return (AttachmentAdDraftSegment) result.b;
            }
        }
        // set leaves modCount alone because the size does not change. The incoming element is
        // still recorded in addedItems before the native replace.
        this.addedItems.add(attachmentAdDraftSegment);
        return setNative(i, attachmentAdDraftSegment);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 276802).a) {
            // One native call empties the whole vector, not repeated removals through removeAt.
            VectorOfAttachmentAdDraftSegmentModuleJNI.VectorOfAttachmentAdDraftSegment_clear(this.nativePointer, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 276805);
            if (result.a) {
                return result.e;
            }
        }
        // Answered by native code directly rather than by comparing size() with zero.
        return VectorOfAttachmentAdDraftSegmentModuleJNI.VectorOfAttachmentAdDraftSegment_isEmpty(this.nativePointer, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 276818);
            if (result.a) {
                return result.g;
            }
        }
        // Iteration, indexOf and equals from AbstractList all bound their loops by this value and
        // call get for each index below it.
        return sizeNative();
    }

    public void insertAt(int i, AttachmentAdDraftSegment attachmentAdDraftSegment) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(i, attachmentAdDraftSegment, this, redirect, false, 276816).a) {
            // Insertion at index i is structural, so modCount is bumped. The element is recorded
            // in addedItems before insertNative runs.
            this.modCount++;
            this.addedItems.add(attachmentAdDraftSegment);
            insertNative(i, attachmentAdDraftSegment);
        }
    }

    /**
     * Takes an existing native vector. With owns = false the object only views the memory and
     * registers nothing. With owns = true a CustomCleanupWrapper holding the same pointer is
     * registered. When the redirect intercepts, every field keeps its default value, including a
     * null addedItems.
     */
    public VectorOfAttachmentAdDraftSegment(long pointer, boolean owns) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(pointer, owns, this, redirect, false, 276808).a) {
            this.addedItems = new ArrayList();
            this.nativePointer = pointer;
            this.ownsNative = owns;
            if (owns) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, owns);
                VectorOfAttachmentAdDraftSegmentModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public VectorOfAttachmentAdDraftSegment() {
        // new_VectorOfAttachmentAdDraftSegment supplies a fresh native vector, and owns = true
        // makes this object responsible for deleting it.
        this(VectorOfAttachmentAdDraftSegmentModuleJNI.new_VectorOfAttachmentAdDraftSegment(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 276821).a) {
        }
    }

    private void addNative(AttachmentAdDraftSegment attachmentAdDraftSegment) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(attachmentAdDraftSegment, this, redirect, false, 276806).a) {
            // The doAdd__SWIG_0 overload appends. It receives the element's raw pointer from
            // getCPtr and the element object alongside it.
            VectorOfAttachmentAdDraftSegmentModuleJNI.VectorOfAttachmentAdDraftSegment_doAdd__SWIG_0(this.nativePointer, this, AttachmentAdDraftSegment.getCPtr(attachmentAdDraftSegment), attachmentAdDraftSegment);
        }
    }

    /**
     * Static so CustomCleanupWrapper can call it with only a stored pointer. Each native vector
     * must be passed here at most once.
     */
    public static void release(long pointer) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 276799).a) {
            VectorOfAttachmentAdDraftSegmentModuleJNI.delete_VectorOfAttachmentAdDraftSegment(pointer);
        }
    }

    private AttachmentAdDraftSegment getNative(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276807);
            if (result.a) {
                return (AttachmentAdDraftSegment) result.b;
            }
        }
        // doGet returns an element address. Zero becomes null; any other value becomes a new
        // wrapper with its ownership flag true, so two get calls for one index give two separate
        // objects.
        long itemPointer = VectorOfAttachmentAdDraftSegmentModuleJNI.VectorOfAttachmentAdDraftSegment_doGet(this.nativePointer, this, i);
        if (itemPointer == 0) {
            return null;
        }
        return new AttachmentAdDraftSegment(itemPointer, true);
    }

    private void insertNative(int i, AttachmentAdDraftSegment attachmentAdDraftSegment) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(i, attachmentAdDraftSegment, this, redirect, false, 276813).a) {
            // The doAdd__SWIG_1 overload takes an index, unlike the appending overload used by
            // addNative.
            VectorOfAttachmentAdDraftSegmentModuleJNI.VectorOfAttachmentAdDraftSegment_doAdd__SWIG_1(this.nativePointer, this, i, AttachmentAdDraftSegment.getCPtr(attachmentAdDraftSegment), attachmentAdDraftSegment);
        }
    }

    private AttachmentAdDraftSegment removeNative(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276800);
            if (result.a) {
                return (AttachmentAdDraftSegment) result.b;
            }
        }
        // The removed element's address is wrapped the same way as in getNative, including the
        // null result for zero.
        long itemPointer = VectorOfAttachmentAdDraftSegmentModuleJNI.VectorOfAttachmentAdDraftSegment_doRemove(this.nativePointer, this, i);
        if (itemPointer == 0) {
            return null;
        }
        return new AttachmentAdDraftSegment(itemPointer, true);
    }

    private AttachmentAdDraftSegment setNative(int i, AttachmentAdDraftSegment attachmentAdDraftSegment) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentAdDraftSegment, this, redirect, false, 276822);
            if (result.a) {
                return (AttachmentAdDraftSegment) result.b;
            }
        }
        // The pointer returned by doSet is turned into a wrapper by the same zero-to-null rule as
        // getNative.
        long itemPointer = VectorOfAttachmentAdDraftSegmentModuleJNI.VectorOfAttachmentAdDraftSegment_doSet(this.nativePointer, this, i, AttachmentAdDraftSegment.getCPtr(attachmentAdDraftSegment), attachmentAdDraftSegment);
        if (itemPointer == 0) {
            return null;
        }
        return new AttachmentAdDraftSegment(itemPointer, true);
    }

    private int sizeNative() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 276811);
            if (result.a) {
                return result.g;
            }
        }
        // The count is an int computed by native code; size() and AbstractList's loops depend on
        // it.
        return VectorOfAttachmentAdDraftSegmentModuleJNI.VectorOfAttachmentAdDraftSegment_doSize(this.nativePointer, this);
    }
}
