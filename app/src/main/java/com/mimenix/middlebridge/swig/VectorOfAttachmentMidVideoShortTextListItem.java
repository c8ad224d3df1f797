/*
 * Presents a native vector of AttachmentMidVideoShortTextListItem as a java.util.List. The public
 * List methods call the addItem, getItem, setItem, insertItem and removeAt layer, which updates
 * modCount on structural changes and calls private native helpers that pass nativeHandle and the
 * item's pointer to the JNI class. The elements live in native memory, so size, isEmpty and get
 * each cross into native code on every call. When the vector owns its native memory, a Runnable
 * registered at construction deletes that memory after this object is collected. Each body runs
 * only when patchRedirect is null or the a flag of the PatchProxy.a result is false; otherwise the
 * method returns that result's b, e or g field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic list algorithms to walk the list with indexed get instead of an
 * iterator, which costs one native call per element here.
 */
public class VectorOfAttachmentMidVideoShortTextListItem extends AbstractList<AttachmentMidVideoShortTextListItem> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null when the vector was built with ownsMemory false.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Holds a strong reference to every item passed to addItem, insertItem or setItem, so those
     * Java objects stay reachable as long as this vector does.
     */
    private transient ArrayList items;
    /**
     * Pointer to the native vector, passed as selfPtr to every JNI call. It is assigned only in
     * the constructor.
     */
    private transient long nativeHandle;
    protected transient boolean owned;

    /**
     * Declared static so it holds no hidden reference to the outer vector. The Cleaner keeps this
     * Runnable strongly reachable, and a reference to the outer vector would then stop the vector
     * from ever being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 277684).a) {
                // Clearing owned and zeroing nativePtr make a second run do nothing, so the native
                // vector is deleted at most once. A wrapper built with ownsMemory false only
                // forgets its pointer.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfAttachmentMidVideoShortTextListItem.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(ownsMemory), this, patchRedirect, false, 277683).a) {
                this.owned = ownsMemory;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Makes one native doSize call per use and caches nothing, so size() always reports the native
     * vector's current length.
     */
    private int nativeSize() {
        PatchProxyResult proxyResult = patchRedirect == null ? null : PatchProxy.a(this, patchRedirect, false, 277696);
        if (proxyResult == null || !proxyResult.a) {
            int VectorOfAttachmentMidVideoShortTextListItem_doSize = VectorOfAttachmentMidVideoShortTextListItemModuleJNI.VectorOfAttachmentMidVideoShortTextListItem_doSize(this.nativeHandle, this);
            return VectorOfAttachmentMidVideoShortTextListItem_doSize;
        }
        return proxyResult.g;
    }

    @Override // java.util.AbstractCollection, java.util.AbstractList, java.util.List
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 277691).a) {
            VectorOfAttachmentMidVideoShortTextListItemModuleJNI.VectorOfAttachmentMidVideoShortTextListItem_clear(this.nativeHandle, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        PatchProxyResult proxyResult = patchRedirect == null ? null : PatchProxy.a(this, patchRedirect, false, 277692);
        if (proxyResult == null || !proxyResult.a) {
            boolean VectorOfAttachmentMidVideoShortTextListItem_isEmpty = VectorOfAttachmentMidVideoShortTextListItemModuleJNI.VectorOfAttachmentMidVideoShortTextListItem_isEmpty(this.nativeHandle, this);
            return VectorOfAttachmentMidVideoShortTextListItem_isEmpty;
        }
        return proxyResult.e;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        PatchProxyResult proxyResult = patchRedirect == null ? null : PatchProxy.a(this, patchRedirect, false, 277702);
        if (proxyResult == null || !proxyResult.a) {
            int nativeSize = nativeSize();
            return nativeSize;
        }
        return proxyResult.g;
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidVideoShortTextListItem get(int i) {
        // No bounds check is done in Java. Whatever happens for an out-of-range i is decided by
        // the native doGet.
        AttachmentMidVideoShortTextListItem item = getItem(i);
        return item;
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidVideoShortTextListItem remove(int i) {
        AttachmentMidVideoShortTextListItem removeAt = removeAt(i);
        return removeAt;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(AttachmentMidVideoShortTextListItem obj) {
        boolean addItem = addItem((AttachmentMidVideoShortTextListItem) obj);
        return addItem;
    }

    private void appendNative(AttachmentMidVideoShortTextListItem attachmentMidVideoShortTextListItem) {
        if (patchRedirect == null || !PatchProxy.a(attachmentMidVideoShortTextListItem, this, patchRedirect, false, 277709).a) {
            // getCPtr supplies the item's raw pointer. The item object is passed as well, so it
            // stays reachable for the length of the native call.
            VectorOfAttachmentMidVideoShortTextListItemModuleJNI.VectorOfAttachmentMidVideoShortTextListItem_doAdd__SWIG_0(this.nativeHandle, this, AttachmentMidVideoShortTextListItem.getCPtr(attachmentMidVideoShortTextListItem), attachmentMidVideoShortTextListItem);
        }
    }

    /**
     * Public and static so the cleanup Runnable can free a vector from its pointer alone, without
     * an instance.
     */
    public static void deleteNative(long ptr) {
        if (patchRedirect == null || !PatchProxy.a(Long.valueOf(ptr), null, patchRedirect, true, 277689).a) {
            VectorOfAttachmentMidVideoShortTextListItemModuleJNI.delete_VectorOfAttachmentMidVideoShortTextListItem(ptr);
        }
    }

    private AttachmentMidVideoShortTextListItem getNative(int i) {
        PatchProxyResult proxyResult = patchRedirect == null ? null : PatchProxy.a(Integer.valueOf(i), this, patchRedirect, false, 277710);
        if (proxyResult == null || !proxyResult.a) {
            long VectorOfAttachmentMidVideoShortTextListItem_doGet = VectorOfAttachmentMidVideoShortTextListItemModuleJNI.VectorOfAttachmentMidVideoShortTextListItem_doGet(this.nativeHandle, this, i);
            // A 0 result becomes null. Any other pointer gets a new object built with true as its
            // second argument, so two calls to get(0) return two distinct objects for the same
            // element.
            AttachmentMidVideoShortTextListItem attachmentMidVideoShortTextListItem = VectorOfAttachmentMidVideoShortTextListItem_doGet == 0 ? null : new AttachmentMidVideoShortTextListItem(VectorOfAttachmentMidVideoShortTextListItem_doGet, true);
            return attachmentMidVideoShortTextListItem;
        }
        return (AttachmentMidVideoShortTextListItem) proxyResult.b;
    }

    private AttachmentMidVideoShortTextListItem removeNative(int i) {
        PatchProxyResult proxyResult = patchRedirect == null ? null : PatchProxy.a(Integer.valueOf(i), this, patchRedirect, false, 277687);
        if (proxyResult == null || !proxyResult.a) {
            long VectorOfAttachmentMidVideoShortTextListItem_doRemove = VectorOfAttachmentMidVideoShortTextListItemModuleJNI.VectorOfAttachmentMidVideoShortTextListItem_doRemove(this.nativeHandle, this, i);
            // Applies the same rule as getNative to the pointer for the removed element: 0 becomes
            // null, and anything else gets a new object built with true.
            AttachmentMidVideoShortTextListItem attachmentMidVideoShortTextListItem = VectorOfAttachmentMidVideoShortTextListItem_doRemove == 0 ? null : new AttachmentMidVideoShortTextListItem(VectorOfAttachmentMidVideoShortTextListItem_doRemove, true);
            return attachmentMidVideoShortTextListItem;
        }
        return (AttachmentMidVideoShortTextListItem) proxyResult.b;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AttachmentMidVideoShortTextListItem obj) {
        insertItem(i, (AttachmentMidVideoShortTextListItem) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidVideoShortTextListItem set(int i, AttachmentMidVideoShortTextListItem obj) {
        AttachmentMidVideoShortTextListItem item = setItem(i, (AttachmentMidVideoShortTextListItem) obj);
        return item;
    }

    /**
     * With ownsMemory true, deleteNative frees cPtr after this object becomes unreachable. With
     * false, no cleanup is registered, and freeing cPtr is left to whoever created it.
     */
    public VectorOfAttachmentMidVideoShortTextListItem(long cPtr, boolean ownsMemory) {
        if (patchRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(ownsMemory), this, patchRedirect, false, 277693).a) {
            this.items = new ArrayList();
            this.nativeHandle = cPtr;
            this.owned = ownsMemory;
            if (ownsMemory) {
                // The Runnable gets its own copies of cPtr and ownsMemory, because it must not
                // read this object's fields once the object has been collected.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                VectorOfAttachmentMidVideoShortTextListItemModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public VectorOfAttachmentMidVideoShortTextListItem() {
        // this(...) must come first, so the native vector is created and its cleaner registered
        // before the patchRedirect check below, and that check cannot skip either step.
        this(VectorOfAttachmentMidVideoShortTextListItemModuleJNI.new_VectorOfAttachmentMidVideoShortTextListItem(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 277708);
        }
    }

    private void insertNative(int i, AttachmentMidVideoShortTextListItem attachmentMidVideoShortTextListItem) {
        if (patchRedirect == null || !PatchProxy.a(Integer.valueOf(i), attachmentMidVideoShortTextListItem, this, patchRedirect, false, 277704).a) {
            // The index i goes to the native call unchecked. The item's pointer is taken with
            // getCPtr, as in appendNative.
            VectorOfAttachmentMidVideoShortTextListItemModuleJNI.VectorOfAttachmentMidVideoShortTextListItem_doAdd__SWIG_1(this.nativeHandle, this, i, AttachmentMidVideoShortTextListItem.getCPtr(attachmentMidVideoShortTextListItem), attachmentMidVideoShortTextListItem);
        }
    }

    private AttachmentMidVideoShortTextListItem setNative(int i, AttachmentMidVideoShortTextListItem attachmentMidVideoShortTextListItem) {
        PatchProxyResult proxyResult = patchRedirect == null ? null : PatchProxy.a(Integer.valueOf(i), attachmentMidVideoShortTextListItem, this, patchRedirect, false, 277699);
        if (proxyResult == null || !proxyResult.a) {
            long VectorOfAttachmentMidVideoShortTextListItem_doSet = VectorOfAttachmentMidVideoShortTextListItemModuleJNI.VectorOfAttachmentMidVideoShortTextListItem_doSet(this.nativeHandle, this, i, AttachmentMidVideoShortTextListItem.getCPtr(attachmentMidVideoShortTextListItem), attachmentMidVideoShortTextListItem);
            // The pointer returned by doSet is wrapped by the same rule as in getNative: 0 becomes
            // null, and anything else gets a new object built with true.
            AttachmentMidVideoShortTextListItem attachmentMidVideoShortTextListItem2 = VectorOfAttachmentMidVideoShortTextListItem_doSet == 0 ? null : new AttachmentMidVideoShortTextListItem(VectorOfAttachmentMidVideoShortTextListItem_doSet, true);
            return attachmentMidVideoShortTextListItem2;
        }
        return (AttachmentMidVideoShortTextListItem) proxyResult.b;
    }

    public AttachmentMidVideoShortTextListItem removeAt(int i) {
        PatchProxyResult proxyResult = patchRedirect == null ? null : PatchProxy.a(Integer.valueOf(i), this, patchRedirect, false, 277697);
        if (proxyResult == null || !proxyResult.a) {
            // modCount rises before the native removal, so an open AbstractList iterator throws
            // ConcurrentModificationException on its next step.
            this.modCount++;
            AttachmentMidVideoShortTextListItem removeNative = removeNative(i);
            return removeNative;
        }
        return (AttachmentMidVideoShortTextListItem) proxyResult.b;
    }

    public AttachmentMidVideoShortTextListItem getItem(int i) {
        PatchProxyResult proxyResult = patchRedirect == null ? null : PatchProxy.a(Integer.valueOf(i), this, patchRedirect, false, 277706);
        if (proxyResult == null || !proxyResult.a) {
            AttachmentMidVideoShortTextListItem nativeHandle = getNative(i);
            return nativeHandle;
        }
        return (AttachmentMidVideoShortTextListItem) proxyResult.b;
    }

    public boolean addItem(AttachmentMidVideoShortTextListItem attachmentMidVideoShortTextListItem) {
        PatchProxyResult proxyResult = patchRedirect == null ? null : PatchProxy.a(attachmentMidVideoShortTextListItem, this, patchRedirect, false, 277707);
        if (proxyResult == null || !proxyResult.a) {
            // The item goes to the native vector first, then into items. In every unpatched call
            // the method returns true, as Collection.add requires of a list that accepts the
            // element.
            this.modCount++;
            appendNative(attachmentMidVideoShortTextListItem);
            this.items.add(attachmentMidVideoShortTextListItem);
            return true;
        }
        return proxyResult.e;
    }

    public void insertItem(int i, AttachmentMidVideoShortTextListItem attachmentMidVideoShortTextListItem) {
        if (patchRedirect == null || !PatchProxy.a(Integer.valueOf(i), attachmentMidVideoShortTextListItem, this, patchRedirect, false, 277694).a) {
            // Here the reference goes into items before insertNative runs, which is the reverse of
            // the order in addItem.
            this.modCount++;
            this.items.add(attachmentMidVideoShortTextListItem);
            insertNative(i, attachmentMidVideoShortTextListItem);
        }
    }

    public AttachmentMidVideoShortTextListItem setItem(int i, AttachmentMidVideoShortTextListItem attachmentMidVideoShortTextListItem) {
        PatchProxyResult proxyResult = patchRedirect == null ? null : PatchProxy.a(Integer.valueOf(i), attachmentMidVideoShortTextListItem, this, patchRedirect, false, 277685);
        if (proxyResult == null || !proxyResult.a) {
            // modCount is left unchanged, following AbstractList's rule that replacing an element
            // is not a structural change.
            this.items.add(attachmentMidVideoShortTextListItem);
            AttachmentMidVideoShortTextListItem nativeHandle = setNative(i, attachmentMidVideoShortTextListItem);
            return nativeHandle;
        }
        return (AttachmentMidVideoShortTextListItem) proxyResult.b;
    }
}
