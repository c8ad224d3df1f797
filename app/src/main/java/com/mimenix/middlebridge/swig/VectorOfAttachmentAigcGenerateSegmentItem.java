/*
 * Presents a native vector of AttachmentAigcGenerateSegmentItem as a Java List, with each list
 * operation becoming a JNI call on a stored native address. The AbstractList methods get, remove,
 * add and set forward to getAt, removeAt, addItem, insertAt and setAt. Those methods update
 * modCount for length changes and call private helpers that perform the JNI call. Returned element
 * addresses are wrapped in a fresh AttachmentAigcGenerateSegmentItem, and 0 maps to null. An
 * owning list registers a CustomCleanupWrapper that deletes the native vector once and then zeroes
 * its address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList supplies iteration, indexOf and contains from get(int) and size(), and RandomAccess
 * matches that indexed access.
 */
public class VectorOfAttachmentAigcGenerateSegmentItem extends AbstractList<AttachmentAigcGenerateSegmentItem> implements RandomAccess {

  /**
   * When non-null, most methods ask PatchProxy.a first and return early with the hook's result if
   * its a flag is set.
   */
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Mirrors the constructor's ownsMemory argument; it is true for lists made by the no-argument
   * constructor.
   */
  protected transient boolean memoryOwned;
  /**
   * Given as the first argument of each JNI call here, and assigned only in the constructor.
   */
  private transient long nativePointer;
  /**
   * Present only for owning lists; its pointer field is zeroed after the native vector is deleted.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Creates a new native vector and owns it. Java forces this(...) to run before the hook check,
     * so the vector is allocated even if the hook then handles the call.
     */
    public VectorOfAttachmentAigcGenerateSegmentItem() {
        this(VectorOfAttachmentAigcGenerateSegmentItemModuleJNI.new_VectorOfAttachmentAigcGenerateSegmentItem(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 277078).a) {
            return;
        }
    }

    /**
     * A hooked call returns the result's g field as the count; otherwise doSize is asked.
     */
    private int nativeSize() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 277065);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return VectorOfAttachmentAigcGenerateSegmentItemModuleJNI.VectorOfAttachmentAigcGenerateSegmentItem_doSize(nativePointer, this);
    }

    /**
     * A single native clear replaces AbstractList's default path through removeRange.
     */
    @Override
    public void clear() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 277057).a) {
            return;
        }
        VectorOfAttachmentAigcGenerateSegmentItemModuleJNI.VectorOfAttachmentAigcGenerateSegmentItem_clear(nativePointer, this);
    }

    /**
     * Asks the native side directly, without going through size(), so a hook on size() does not
     * affect it.
     */
    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 277059);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return VectorOfAttachmentAigcGenerateSegmentItemModuleJNI.VectorOfAttachmentAigcGenerateSegmentItem_isEmpty(nativePointer, this);
    }

    /**
     * Delegates to nativeSize, so a hook on either method can answer.
     */
    @Override
    public int size() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 277073);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return nativeSize();
    }

    /**
     * Makes List.get, and so AbstractList's iterator and search methods, read through getAt.
     */
    @Override
    public AttachmentAigcGenerateSegmentItem get(int i) {
        return getAt(i);
    }

    /**
     * Forwards to removeAt, which advances modCount before removing.
     */
    @Override
    public AttachmentAigcGenerateSegmentItem remove(int i) {
        return removeAt(i);
    }

    // Holds every item passed to the native vector.
    private transient ArrayList items;

    /**
     * Always returns true unless the hook answers instead.
     */
    @Override
    public boolean add(AttachmentAigcGenerateSegmentItem obj) {
        return addItem((AttachmentAigcGenerateSegmentItem) obj);
    }

    /**
     * Appends through doAdd__SWIG_0, passing the element's C pointer from getCPtr and the element
     * object itself.
     */
    private void appendNative(AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem) {
        if (quickRedirect != null && PatchProxy.a(attachmentAigcGenerateSegmentItem, this, quickRedirect, false, 277077).a) {
            return;
        }
        VectorOfAttachmentAigcGenerateSegmentItemModuleJNI.VectorOfAttachmentAigcGenerateSegmentItem_doAdd__SWIG_0(nativePointer, this, AttachmentAigcGenerateSegmentItem.getCPtr(attachmentAigcGenerateSegmentItem), attachmentAigcGenerateSegmentItem);
    }

  /**
   * Takes only the address, which lets CustomCleanupWrapper delete the vector without holding the
   * Java list.
   */
  public static void deleteNative(long nativePointer) {
    if (quickRedirect != null && PatchProxy.a(nativePointer, null, quickRedirect, true, 277055).a) {
      return;
    }
    VectorOfAttachmentAigcGenerateSegmentItemModuleJNI.delete_VectorOfAttachmentAigcGenerateSegmentItem(nativePointer);
  }

    /**
     * A removed element's address from doRemove becomes a new wrapper object built with true as
     * its second argument; an address of 0 gives null.
     */
    private AttachmentAigcGenerateSegmentItem removeNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 277060);
            if (proxy.a) {
                return (AttachmentAigcGenerateSegmentItem) proxy.b;
            }
        }
        long itemPointer = VectorOfAttachmentAigcGenerateSegmentItemModuleJNI.VectorOfAttachmentAigcGenerateSegmentItem_doRemove(nativePointer, this, i);
        return itemPointer == 0 ? null : new AttachmentAigcGenerateSegmentItem(itemPointer, true);
    }

    /**
     * Wraps the address from doGet anew on every call, so repeated reads of one index give
     * separate Java objects.
     */
    private AttachmentAigcGenerateSegmentItem getNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 277068);
            if (proxy.a) {
                return (AttachmentAigcGenerateSegmentItem) proxy.b;
            }
        }
        long itemPointer = VectorOfAttachmentAigcGenerateSegmentItemModuleJNI.VectorOfAttachmentAigcGenerateSegmentItem_doGet(nativePointer, this, i);
        return itemPointer == 0 ? null : new AttachmentAigcGenerateSegmentItem(itemPointer, true);
    }

    /**
     * Advancing modCount first makes any iterator opened earlier throw
     * ConcurrentModificationException on its next step.
     */
    public AttachmentAigcGenerateSegmentItem removeAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 277063);
            if (proxy.a) {
                return (AttachmentAigcGenerateSegmentItem) proxy.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * Only the hook check sits in front of getNative; getAt adds no checks of its own.
     */
    public AttachmentAigcGenerateSegmentItem getAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 277070);
            if (proxy.a) {
                return (AttachmentAigcGenerateSegmentItem) proxy.b;
            }
        }
        return getNative(i);
    }

    /**
     * The steps are modCount, then the native append, then the reference kept in items; the true
     * result follows Collection.add's contract for a changed list.
     */
    public boolean addItem(AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(attachmentAigcGenerateSegmentItem, this, quickRedirect, false, 277067);
            if (proxy.a) {
                return proxy.e;
            }
        }
        this.modCount++;
        appendNative(attachmentAigcGenerateSegmentItem);
        this.items.add(attachmentAigcGenerateSegmentItem);
        return true;
    }

    /**
     * Forwards the positional List.add to insertAt.
     */
    @Override
    public void add(int i, AttachmentAigcGenerateSegmentItem obj) {
        insertAt(i, (AttachmentAigcGenerateSegmentItem) obj);
    }

    /**
     * Forwards List.set to setAt.
     */
    @Override
    public AttachmentAigcGenerateSegmentItem set(int i, AttachmentAigcGenerateSegmentItem obj) {
        return setAt(i, (AttachmentAigcGenerateSegmentItem) obj);
    }

    /**
     * Keeps just the address and an ownership flag, so running it needs no reference to the list.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsNative;

        public static ChangeQuickRedirect quickRedirect;
        public transient long pointer;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 277052).a) {
                return;
            }
            long currentPointer = this.pointer;
            // Repeated runs are harmless. For address P with ownership, the first run deletes P
            // and zeroes pointer, and a later run finds 0 and returns.
            if (currentPointer != 0) {
                if (this.ownsNative) {
                    // Ownership is dropped before deleteNative runs, so a second entry can never
                    // delete the vector again.
                    this.ownsNative = false;
                    VectorOfAttachmentAigcGenerateSegmentItem.deleteNative(currentPointer);
                }
                // The pointer is zeroed whether or not the wrapper owned the vector.
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean ownsNative) {
            if (quickRedirect != null && PatchProxy.a(nativePointer, ownsNative, this, quickRedirect, false, 277051).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.pointer = nativePointer;
        }
    }

    /**
     * The items list is created before anything else. Without ownsMemory no cleanup wrapper is
     * made or registered, and this object never deletes the native vector.
     */
    public VectorOfAttachmentAigcGenerateSegmentItem(long pointer, boolean ownsMemory) {
        if (quickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 277062).a) {
            return;
        }
        this.items = new ArrayList();
        this.nativePointer = pointer;
        this.memoryOwned = ownsMemory;
        if (ownsMemory) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
            this.cleanupWrapper = customCleanupWrapper;
            VectorOfAttachmentAigcGenerateSegmentItemModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Inserts through the indexed overload doAdd__SWIG_1, with the position ahead of the element's
     * C pointer and object.
     */
    private void insertNative(int i, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem) {
        if (quickRedirect != null && PatchProxy.a(i, attachmentAigcGenerateSegmentItem, this, quickRedirect, false, 277075).a) {
            return;
        }
        VectorOfAttachmentAigcGenerateSegmentItemModuleJNI.VectorOfAttachmentAigcGenerateSegmentItem_doAdd__SWIG_1(nativePointer, this, i, AttachmentAigcGenerateSegmentItem.getCPtr(attachmentAigcGenerateSegmentItem), attachmentAigcGenerateSegmentItem);
    }

    /**
     * doSet returns an address that is wrapped in a new element object built with true as its
     * second argument, or null when it is 0.
     */
    private AttachmentAigcGenerateSegmentItem setNative(int i, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, attachmentAigcGenerateSegmentItem, this, quickRedirect, false, 277056);
            if (proxy.a) {
                return (AttachmentAigcGenerateSegmentItem) proxy.b;
            }
        }
        long itemPointer = VectorOfAttachmentAigcGenerateSegmentItemModuleJNI.VectorOfAttachmentAigcGenerateSegmentItem_doSet(nativePointer, this, i, AttachmentAigcGenerateSegmentItem.getCPtr(attachmentAigcGenerateSegmentItem), attachmentAigcGenerateSegmentItem);
        return itemPointer == 0 ? null : new AttachmentAigcGenerateSegmentItem(itemPointer, true);
    }

    /**
     * The reference is stored in items before the native insert, the reverse of the order addItem
     * uses.
     */
    public void insertAt(int i, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem) {
        if (quickRedirect != null && PatchProxy.a(i, attachmentAigcGenerateSegmentItem, this, quickRedirect, false, 277058).a) {
            return;
        }
        this.modCount++;
        this.items.add(attachmentAigcGenerateSegmentItem);
        insertNative(i, attachmentAigcGenerateSegmentItem);
    }

    /**
     * Replacing an element is not a structural change under AbstractList's convention, so modCount
     * stays as it is; the new element is still appended to items.
     */
    public AttachmentAigcGenerateSegmentItem setAt(int i, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, attachmentAigcGenerateSegmentItem, this, quickRedirect, false, 277061);
            if (proxy.a) {
                return (AttachmentAigcGenerateSegmentItem) proxy.b;
            }
        }
        this.items.add(attachmentAigcGenerateSegmentItem);
        return setNative(i, attachmentAigcGenerateSegmentItem);
    }

}
