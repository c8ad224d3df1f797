/*
 * Exposes a native vector of RichTextShadowOffset elements as a java.util.List, forwarding every
 * read and write through GetShadowOffsetsModuleJNI with the address held in nativePtr. The List
 * overrides delegate to getElement, removeAt, addElement, insertAt and setElement, which call
 * private native helpers that make the JNI call and wrap any returned address in a new element
 * object. Most methods first check the static changeQuickRedirect; when it is set and the
 * PatchProxy result's a flag is true, the method stops there, returning a value taken from that
 * result where it has one. Ownership of the native vector is fixed at construction, and an owning
 * list frees it through a CustomCleanupWrapper handed to the JNI class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Implements RandomAccess because every element is reached by index through doGet; AbstractList
 * builds its iterators and the other List methods on the get, size, add, set and remove overrides
 * here.
 */
public class VectorOfRichTextShadowOffset extends AbstractList<RichTextShadowOffset> implements RandomAccess {
    /**
     * Static patch hook shared by all instances; while it is null, every method takes its normal
     * JNI path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True when this list was built to own its native vector; only the two-argument constructor
     * sets it.
     */
    protected transient boolean ownsNative;
    // Keeps Java references to added elements so they are not collected while the native vector uses them.
    private transient ArrayList elementRefs;
    /**
     * Non-null only for owning lists; it holds its own copy of the address, which it zeroes once
     * the vector is released.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Native vector address passed as the first argument of every instance JNI call; nothing
     * reassigns it after construction.
     */
    private transient long nativePtr;

    /**
     * Creates a fresh native vector and passes true, so this list owns it and registers a cleanup
     * wrapper for it.
     */
    public VectorOfRichTextShadowOffset() {
        this(GetShadowOffsetsModuleJNI.new_VectorOfRichTextShadowOffset(), true);
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284499).a) {
        }
    }

    /**
     * Reads the element count from native code; size() returns it, and AbstractList's iterators
     * stop on size().
     */
    private int getNativeSize() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 284491);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return GetShadowOffsetsModuleJNI.VectorOfRichTextShadowOffset_doSize(this.nativePtr, this);
    }

    /**
     * Empties the native vector in one JNI call; elementRefs and modCount are left unchanged.
     */
    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public void clear() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 284481).a) {
            GetShadowOffsetsModuleJNI.VectorOfRichTextShadowOffset_clear(this.nativePtr, this);
        }
    }

    /**
     * Asks native code directly instead of comparing size() with zero.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 284484);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return GetShadowOffsetsModuleJNI.VectorOfRichTextShadowOffset_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 284496);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return getNativeSize();
    }

    /**
     * No index check is made here; the index goes straight to the native side.
     */
    @Override // java.util.AbstractList, java.util.List
    public RichTextShadowOffset get(int i) {
        return getElement(i);
    }

    /**
     * Goes through removeAt so modCount is raised before the native removal.
     */
    @Override // java.util.AbstractList, java.util.List
    public RichTextShadowOffset remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(RichTextShadowOffset o) {
        return addElement((RichTextShadowOffset) o);
    }

    /**
     * Appends at the native end, passing the element's address from getCPtr together with the Java
     * element itself.
     */
    private void addNative(RichTextShadowOffset richTextShadowOffset) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(richTextShadowOffset, this, patchRedirect, false, 284485).a) {
            GetShadowOffsetsModuleJNI.VectorOfRichTextShadowOffset_doAdd__SWIG_0(this.nativePtr, this, RichTextShadowOffset.getCPtr(richTextShadowOffset), richTextShadowOffset);
        }
    }

    /**
     * Deletes the native vector at address j; being static, the cleanup wrapper can call it
     * without a reference to the list.
     */
    public static void releaseNative(long j) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 284478).a) {
            GetShadowOffsetsModuleJNI.delete_VectorOfRichTextShadowOffset(j);
        }
    }

    /**
     * Wraps the address returned by doRemove with true, where getNative passes false for the same
     * constructor argument.
     */
    private RichTextShadowOffset removeNative(int i) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 284479);
            if (dispatch.a) {
                return (RichTextShadowOffset) dispatch.b;
            }
        }
        return new RichTextShadowOffset(GetShadowOffsetsModuleJNI.VectorOfRichTextShadowOffset_doRemove(this.nativePtr, this, i), true);
    }

    /**
     * Builds a new wrapper on every call, so two get(0) calls return distinct objects over the
     * same native slot.
     */
    private RichTextShadowOffset getNative(int i) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 284487);
            if (dispatch.a) {
                return (RichTextShadowOffset) dispatch.b;
            }
        }
        return new RichTextShadowOffset(GetShadowOffsetsModuleJNI.VectorOfRichTextShadowOffset_doGet(this.nativePtr, this, i), false);
    }

    /**
     * Raising modCount first makes iterators created before this call fail fast on their next
     * step; elementRefs keeps the removed element.
     */
    public RichTextShadowOffset removeAt(int i) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 284483);
            if (dispatch.a) {
                return (RichTextShadowOffset) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public RichTextShadowOffset getElement(int i) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 284476);
            if (dispatch.a) {
                return (RichTextShadowOffset) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Raises modCount, appends natively, then records the element in elementRefs; returns true as
     * List.add requires, so adding to a list of 2 gives size 3 and true.
     */
    public boolean addElement(RichTextShadowOffset richTextShadowOffset) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(richTextShadowOffset, this, patchRedirect, false, 284482);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(richTextShadowOffset);
        this.elementRefs.add(richTextShadowOffset);
        return true;
    }

    /**
     * Inserts at index i and shifts later elements one place; see insertAt.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, RichTextShadowOffset o) {
        insertAt(i, (RichTextShadowOffset) o);
    }

    @Override // java.util.AbstractList, java.util.List
    public RichTextShadowOffset set(int i, RichTextShadowOffset o) {
        return setElement(i, (RichTextShadowOffset) o);
    }

    /**
     * Stores the address and ownership flag; for an owning list it builds a CustomCleanupWrapper
     * with the same values and passes it with this list to registerCleaner, while a non-owning
     * list gets no wrapper and never frees the vector.
     */
    public VectorOfRichTextShadowOffset(long j, boolean z) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(j, z, this, patchRedirect, false, 284488).a) {
            return;
        }
        this.elementRefs = new ArrayList();
        this.nativePtr = j;
        this.ownsNative = z;
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            GetShadowOffsetsModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Inserts at index i on the native side, passing the element's address and the element itself.
     */
    private void addNativeAt(int i, RichTextShadowOffset richTextShadowOffset) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(i, richTextShadowOffset, this, patchRedirect, false, 284500).a) {
            GetShadowOffsetsModuleJNI.VectorOfRichTextShadowOffset_doAdd__SWIG_1(this.nativePtr, this, i, RichTextShadowOffset.getCPtr(richTextShadowOffset), richTextShadowOffset);
        }
    }

    /**
     * Wraps the address returned by doSet with true, as removeNative does.
     */
    private RichTextShadowOffset setNative(int i, RichTextShadowOffset richTextShadowOffset) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, richTextShadowOffset, this, patchRedirect, false, 284493);
            if (dispatch.a) {
                return (RichTextShadowOffset) dispatch.b;
            }
        }
        return new RichTextShadowOffset(GetShadowOffsetsModuleJNI.VectorOfRichTextShadowOffset_doSet(this.nativePtr, this, i, RichTextShadowOffset.getCPtr(richTextShadowOffset), richTextShadowOffset), true);
    }

    /**
     * Unlike addElement, records the element in elementRefs before the native insert; modCount
     * rises because the length changes.
     */
    public void insertAt(int i, RichTextShadowOffset richTextShadowOffset) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(i, richTextShadowOffset, this, patchRedirect, false, 284480).a) {
            this.modCount++;
            this.elementRefs.add(richTextShadowOffset);
            addNativeAt(i, richTextShadowOffset);
        }
    }

    /**
     * Leaves modCount alone, since replacing a slot is not a structural change for AbstractList
     * iterators; the new element is still added to elementRefs.
     */
    public RichTextShadowOffset setElement(int i, RichTextShadowOffset richTextShadowOffset) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, richTextShadowOffset, this, patchRedirect, false, 284489);
            if (dispatch.a) {
                return (RichTextShadowOffset) dispatch.b;
            }
        }
        this.elementRefs.add(richTextShadowOffset);
        return setNative(i, richTextShadowOffset);
    }

    // Frees the native vector once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        /**
         * Static patch hook for the wrapper, separate from the list's own changeQuickRedirect.
         */
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Cleared before the delete so that a later run cannot free the same vector again.
         */
        protected transient boolean owner;
        public transient long nativePtr;

        /**
         * Example: with owner true and nativePtr X, the first run clears owner, deletes X and sets
         * nativePtr to 0; a second run sees 0 and does nothing. With owner false, the address is
         * only zeroed.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect patchRedirect = quickRedirect;
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284474).a) {
                return;
            }
            long j = this.nativePtr;
            if (j != 0L) {
                if (this.owner) {
                    this.owner = false;
                    VectorOfRichTextShadowOffset.releaseNative(j);
                }
                this.nativePtr = 0L;
            }
        }

        /**
         * Copies the list's address and ownership flag at construction, so later calls to run use
         * these copies.
         */
        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect patchRedirect = quickRedirect;
            if (patchRedirect != null && PatchProxy.a(j, z, this, patchRedirect, false, 284473).a) {
                return;
            }
            this.owner = z;
            this.nativePtr = j;
        }
    }
}
