/*
 * Presents a native vector of AttachmentMidvideoSegmentList values as a java.util.List, forwarding
 * each read and write to VectorOfAttachmentMidvideoSegmentListModuleJNI along with the vector's
 * pointer. The List overrides get, remove, add and set route to getAt, removeAt, append, insertAt
 * and setAt. Those methods adjust modCount and retainedElements, then call private native helpers
 * that make the JNI call and wrap any returned element pointer. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner, so the native vector is deleted once after the list is
 * collected. Every method first checks quickRedirect and PatchProxy and skips its own body when
 * the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentMidvideoSegmentList extends AbstractList<AttachmentMidvideoSegmentList> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Cleanup state kept apart so the cleaner's Runnable never references this list. It stays null
     * when the vector is not owned.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * True when the constructor was told this instance owns the native vector; this decides
     * whether a cleaner is registered.
     */
    protected transient boolean owned;
    /**
     * Raw address of the native vector, passed to every JNI call. The cleaner zeroes only its own
     * copy, not this field.
     */
    private transient long pointer;
    // Keeps the Java wrappers of stored elements reachable while the native vector uses them
    private transient ArrayList retainedElements;

    /**
     * Cleanup action handed to Cleaner. It copies the pointer and ownership flag so it can free
     * the vector without holding a reference to the list.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 277779).a) {
                this.pointer = cPtr;
                this.owned = cMemoryOwn;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            // The pointer != 0 test makes repeat runs do nothing. For example, a first run with
            // pointer 5 and owned true deletes the vector and sets pointer to 0, so a second run
            // skips the body.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277780).a) && this.pointer != 0) {
                if (this.owned) {
                    // owned is cleared before the delete. If destroyNative throws, a later run
                    // still enters the block, sees owned false, and only zeroes the pointer rather
                    // than deleting again.
                    this.owned = false;
                    VectorOfAttachmentMidvideoSegmentList.destroyNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    /**
     * Returns the size the native vector reports. When redirected, the int result comes from the
     * proxy's g field instead.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 277796);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return VectorOfAttachmentMidvideoSegmentListModuleJNI.VectorOfAttachmentMidvideoSegmentList_doSize(this.pointer, this);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277788).a) {
            // Empties the native vector without touching modCount or retainedElements, so wrappers
            // added earlier stay retained.
            VectorOfAttachmentMidvideoSegmentListModuleJNI.VectorOfAttachmentMidvideoSegmentList_clear(this.pointer, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 277791);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return VectorOfAttachmentMidvideoSegmentListModuleJNI.VectorOfAttachmentMidvideoSegmentList_isEmpty(this.pointer, this);
    }

    /**
     * AbstractList builds iteration, contains, indexOf and equals on size() and get(). Each of
     * those therefore calls into native code for the size and once per element visited.
     */
    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 277801);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return nativeSize();
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidvideoSegmentList get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidvideoSegmentList remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean add(AttachmentMidvideoSegmentList obj) {
        return append((AttachmentMidvideoSegmentList) obj);
    }

    /**
     * Allocates a fresh native vector and passes true, so this instance owns it and registers a
     * cleaner. The chained constructor runs before the empty redirect check below.
     */
    public VectorOfAttachmentMidvideoSegmentList() {
        this(VectorOfAttachmentMidvideoSegmentListModuleJNI.new_VectorOfAttachmentMidvideoSegmentList(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277806).a) {
        }
    }

    private void nativeAdd(AttachmentMidvideoSegmentList attachmentMidvideoSegmentList) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentMidvideoSegmentList, this, changeQuickRedirect, false, 277794).a) {
            // The element is passed both as the pointer from
            // AttachmentMidvideoSegmentList.getPointer and as itself, which keeps it reachable for
            // the duration of the call.
            VectorOfAttachmentMidvideoSegmentListModuleJNI.VectorOfAttachmentMidvideoSegmentList_doAdd__SWIG_0(this.pointer, this, AttachmentMidvideoSegmentList.getPointer(attachmentMidvideoSegmentList), attachmentMidvideoSegmentList);
        }
    }

    /**
     * Static so the cleanup Runnable can free a vector given only its pointer, with no list
     * instance to keep alive.
     */
    public static void destroyNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 277785).a) {
            VectorOfAttachmentMidvideoSegmentListModuleJNI.delete_VectorOfAttachmentMidvideoSegmentList(cPtr);
        }
    }

    private AttachmentMidvideoSegmentList nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277798);
            if (proxy.a) {
                return (AttachmentMidvideoSegmentList) proxy.b;
            }
        }
        long elementPtr = VectorOfAttachmentMidvideoSegmentListModuleJNI.VectorOfAttachmentMidvideoSegmentList_doRemove(this.pointer, this, i);
        // A 0 pointer from native code becomes null. Any other value is wrapped in a new
        // AttachmentMidvideoSegmentList with true as the second argument.
        if (elementPtr == 0) {
            return null;
        }
        return new AttachmentMidvideoSegmentList(elementPtr, true);
    }

    private AttachmentMidvideoSegmentList nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277789);
            if (proxy.a) {
                return (AttachmentMidvideoSegmentList) proxy.b;
            }
        }
        // Each call builds a new wrapper object, so two get(i) calls on the same index return
        // distinct Java objects, and an identity comparison between them is false.
        long elementPtr = VectorOfAttachmentMidvideoSegmentListModuleJNI.VectorOfAttachmentMidvideoSegmentList_doGet(this.pointer, this, i);
        if (elementPtr == 0) {
            return null;
        }
        return new AttachmentMidvideoSegmentList(elementPtr, true);
    }

    public AttachmentMidvideoSegmentList removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277790);
            if (proxy.a) {
                return (AttachmentMidvideoSegmentList) proxy.b;
            }
        }
        // modCount is bumped before the native call, so an open AbstractList iterator throws
        // ConcurrentModificationException on its next step. No index check is done in Java; bounds
        // handling is left to doRemove.
        this.modCount++;
        return nativeRemove(i);
    }

    public AttachmentMidvideoSegmentList getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277783);
            if (proxy.a) {
                return (AttachmentMidvideoSegmentList) proxy.b;
            }
        }
        return nativeGet(i);
    }

    public boolean append(AttachmentMidvideoSegmentList attachmentMidvideoSegmentList) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(attachmentMidvideoSegmentList, this, changeQuickRedirect, false, 277786);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Returns true whenever the body runs, as Collection.add expects when the list has
        // changed. The element is retained only after the native append returns.
        this.modCount++;
        nativeAdd(attachmentMidvideoSegmentList);
        this.retainedElements.add(attachmentMidvideoSegmentList);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AttachmentMidvideoSegmentList obj) {
        insertAt(i, (AttachmentMidvideoSegmentList) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidvideoSegmentList set(int i, AttachmentMidvideoSegmentList obj) {
        return setAt(i, (AttachmentMidvideoSegmentList) obj);
    }

    /**
     * Creates retainedElements first, then stores the pointer and the ownership flag. With
     * cMemoryOwn false no cleaner is registered, so this wrapper never deletes the native vector.
     * If the redirect check skips the body, every field keeps its default value, including a null
     * retainedElements.
     */
    public VectorOfAttachmentMidvideoSegmentList(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 277793).a) {
            this.retainedElements = new ArrayList();
            this.pointer = cPtr;
            this.owned = cMemoryOwn;
            if (cMemoryOwn) {
                // The Runnable gets its own copies of cPtr and cMemoryOwn rather than this. A
                // Runnable holding this would keep the list reachable, and the Cleaner would never
                // fire.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                VectorOfAttachmentMidvideoSegmentListModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private void nativeInsert(int i, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentMidvideoSegmentList, this, changeQuickRedirect, false, 277782).a) {
            VectorOfAttachmentMidvideoSegmentListModuleJNI.VectorOfAttachmentMidvideoSegmentList_doAdd__SWIG_1(this.pointer, this, i, AttachmentMidvideoSegmentList.getPointer(attachmentMidvideoSegmentList), attachmentMidvideoSegmentList);
        }
    }

    private AttachmentMidvideoSegmentList nativeSet(int i, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, attachmentMidvideoSegmentList, this, changeQuickRedirect, false, 277805);
            if (proxy.a) {
                return (AttachmentMidvideoSegmentList) proxy.b;
            }
        }
        long elementPtr = VectorOfAttachmentMidvideoSegmentListModuleJNI.VectorOfAttachmentMidvideoSegmentList_doSet(this.pointer, this, i, AttachmentMidvideoSegmentList.getPointer(attachmentMidvideoSegmentList), attachmentMidvideoSegmentList);
        if (elementPtr == 0) {
            return null;
        }
        return new AttachmentMidvideoSegmentList(elementPtr, true);
    }

    public void insertAt(int i, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentMidvideoSegmentList, this, changeQuickRedirect, false, 277787).a) {
            this.modCount++;
            // Unlike append, the element is retained before the native insert, so it stays in
            // retainedElements even if nativeInsert throws.
            this.retainedElements.add(attachmentMidvideoSegmentList);
            nativeInsert(i, attachmentMidvideoSegmentList);
        }
    }

    public AttachmentMidvideoSegmentList setAt(int i, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, attachmentMidvideoSegmentList, this, changeQuickRedirect, false, 277804);
            if (proxy.a) {
                return (AttachmentMidvideoSegmentList) proxy.b;
            }
        }
        // modCount is left unchanged because List.set does not change the size. The new element is
        // retained, and the replaced element comes back from nativeSet as a fresh wrapper, or null
        // for a 0 pointer.
        this.retainedElements.add(attachmentMidvideoSegmentList);
        return nativeSet(i, attachmentMidvideoSegmentList);
    }
}
