/*
 * Presents a native vector of AttachmentAigcGenerateItem as a Java List by forwarding each list
 * operation to a JNI call on the stored native address. The AbstractList overrides get, remove,
 * add and set route to the public methods getAt, removeAt, addItem, insertAt and setAt. Those
 * methods bump modCount when the length changes and then call private helpers that make the JNI
 * call. An element returned as an address is wrapped in a new AttachmentAigcGenerateItem, and an
 * address of 0 becomes null. When the list owns its native memory, a CustomCleanupWrapper holding
 * the same address is passed to registerCleaner and frees the vector at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess fits because every element is fetched by index; AbstractList's iterator, indexOf
 * and contains are built on get(int) and size().
 */
public class VectorOfAttachmentAigcGenerateItem extends AbstractList<AttachmentAigcGenerateItem> implements RandomAccess {

  /**
   * When non-null, most methods offer the call to PatchProxy.a first and return the hook's result
   * if its a flag reports the call as handled.
   */
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Copied from the constructor's ownsMemory argument; it is true for lists made by the
   * no-argument constructor.
   */
  protected transient boolean memoryOwned;
  /**
   * Passed as the first argument of every JNI call in this class, and assigned only in the
   * constructor.
   */
  private transient long nativePointer;
  /**
   * Non-null only when the list was built with ownsMemory true; getPointer prefers its pointer
   * field, which drops to 0 once the vector is freed.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Allocates a new native vector and takes ownership of it. The hook check can only come after
     * this(...), because Java requires the constructor call first, so the vector already exists
     * even when the hook handles the call.
     */
    public VectorOfAttachmentAigcGenerateItem() {
        this(AddSegmentAlgorithmsModuleJNI.new_VectorOfAttachmentAigcGenerateItem(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 277046).a) {
            return;
        }
    }

    /**
     * When hooked, the result's g field is returned as the count; otherwise the native doSize call
     * gives the element count.
     */
    private int nativeSize() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 277032);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return AddSegmentAlgorithmsModuleJNI.VectorOfAttachmentAigcGenerateItem_doSize(nativePointer, this);
    }

    /**
     * Empties the native vector with one JNI call instead of AbstractList's default removal
     * through removeRange.
     */
    @Override
    public void clear() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 277025).a) {
            return;
        }
        AddSegmentAlgorithmsModuleJNI.VectorOfAttachmentAigcGenerateItem_clear(nativePointer, this);
    }

    /**
     * Asks the native side directly rather than comparing size() with 0, so a hook on size() does
     * not change this answer.
     */
    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 277028);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return AddSegmentAlgorithmsModuleJNI.VectorOfAttachmentAigcGenerateItem_isEmpty(nativePointer, this);
    }

    /**
     * Goes through nativeSize, so a hook on either method can supply the count.
     */
    @Override
    public int size() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 277042);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return nativeSize();
    }

    /**
     * Routes List.get, and with it AbstractList's iteration and search, to getAt.
     */
    @Override
    public AttachmentAigcGenerateItem get(int i) {
        return getAt(i);
    }

    /**
     * Routes List.remove to removeAt, which also advances modCount.
     */
    @Override
    public AttachmentAigcGenerateItem remove(int i) {
        return removeAt(i);
    }

    // Holds every item passed to the native vector.
    private transient ArrayList items;

    /**
     * Returns the address to hand to JNI calls. For example, if an owned list at address P has had
     * its cleanup run, the wrapper's pointer is 0 and 0 is returned even though nativePointer
     * still holds P; a null list also gives 0, and an unowned list gives nativePointer.
     */
    public static long getPointer(VectorOfAttachmentAigcGenerateItem vector) {
        if (vector == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = vector.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : vector.nativePointer;
    }

    /**
     * Always reports true unless the hook supplies the answer.
     */
    @Override
    public boolean add(AttachmentAigcGenerateItem obj) {
        return addItem((AttachmentAigcGenerateItem) obj);
    }

    /**
     * Both the element's C pointer from getCPtr and the element object itself go to doAdd__SWIG_0,
     * which appends at the end.
     */
    private void appendNative(AttachmentAigcGenerateItem attachmentAigcGenerateItem) {
        if (quickRedirect != null && PatchProxy.a(attachmentAigcGenerateItem, this, quickRedirect, false, 277027).a) {
            return;
        }
        AddSegmentAlgorithmsModuleJNI.VectorOfAttachmentAigcGenerateItem_doAdd__SWIG_0(nativePointer, this, AttachmentAigcGenerateItem.getCPtr(attachmentAigcGenerateItem), attachmentAigcGenerateItem);
    }

  /**
   * Static and keyed only by address, so CustomCleanupWrapper can free the vector without a
   * reference to the Java list.
   */
  public static void deleteNative(long nativePointer) {
    if (quickRedirect != null && PatchProxy.a(nativePointer, null, quickRedirect, true, 277024).a) {
      return;
    }
    AddSegmentAlgorithmsModuleJNI.delete_VectorOfAttachmentAigcGenerateItem(nativePointer);
  }

    /**
     * doRemove returns the removed element's address; 0 yields null, and any other value is
     * wrapped in a new element object built with true as its second argument.
     */
    private AttachmentAigcGenerateItem removeNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 277021);
            if (proxy.a) {
                return (AttachmentAigcGenerateItem) proxy.b;
            }
        }
        long itemPointer = AddSegmentAlgorithmsModuleJNI.VectorOfAttachmentAigcGenerateItem_doRemove(nativePointer, this, i);
        return itemPointer == 0 ? null : new AttachmentAigcGenerateItem(itemPointer, true);
    }

    /**
     * Each call builds a new wrapper around the address from doGet, so two gets of the same index
     * return distinct Java objects that are not ==.
     */
    private AttachmentAigcGenerateItem getNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 277035);
            if (proxy.a) {
                return (AttachmentAigcGenerateItem) proxy.b;
            }
        }
        long itemPointer = AddSegmentAlgorithmsModuleJNI.VectorOfAttachmentAigcGenerateItem_doGet(nativePointer, this, i);
        return itemPointer == 0 ? null : new AttachmentAigcGenerateItem(itemPointer, true);
    }

    /**
     * modCount is advanced before the native removal, so an iterator opened earlier fails fast on
     * its next step.
     */
    public AttachmentAigcGenerateItem removeAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 277037);
            if (proxy.a) {
                return (AttachmentAigcGenerateItem) proxy.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentAigcGenerateItem getAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 277026);
            if (proxy.a) {
                return (AttachmentAigcGenerateItem) proxy.b;
            }
        }
        return getNative(i);
    }

    /**
     * The order is modCount, then the native append, then the Java reference in items; true is
     * returned as Collection.add requires when the list has changed.
     */
    public boolean addItem(AttachmentAigcGenerateItem attachmentAigcGenerateItem) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(attachmentAigcGenerateItem, this, quickRedirect, false, 277036);
            if (proxy.a) {
                return proxy.e;
            }
        }
        this.modCount++;
        appendNative(attachmentAigcGenerateItem);
        this.items.add(attachmentAigcGenerateItem);
        return true;
    }

    /**
     * Routes positional List.add to insertAt.
     */
    @Override
    public void add(int i, AttachmentAigcGenerateItem obj) {
        insertAt(i, (AttachmentAigcGenerateItem) obj);
    }

    /**
     * Routes List.set to setAt.
     */
    @Override
    public AttachmentAigcGenerateItem set(int i, AttachmentAigcGenerateItem obj) {
        return setAt(i, (AttachmentAigcGenerateItem) obj);
    }

    /**
     * Holds only the address and an ownership flag, not the list, so running it does not need the
     * list object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsNative;

        public static ChangeQuickRedirect quickRedirect;
        public transient long pointer;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 277020).a) {
                return;
            }
            long currentPointer = this.pointer;
            // run can be called again without harm. An owned wrapper at address P deletes P and
            // sets pointer to 0 on the first call, and a second call sees 0 and does nothing.
            if (currentPointer != 0) {
                if (this.ownsNative) {
                    // The flag is cleared before the delete, so even a re-entrant run cannot free
                    // the same vector twice.
                    this.ownsNative = false;
                    VectorOfAttachmentAigcGenerateItem.deleteNative(currentPointer);
                }
                // The address is zeroed even when the wrapper does not own the vector, so
                // getPointer reports 0 after a run.
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean ownsNative) {
            if (quickRedirect != null && PatchProxy.a(nativePointer, ownsNative, this, quickRedirect, false, 277019).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.pointer = nativePointer;
        }
    }

    /**
     * The items list is created first. With ownsMemory false no wrapper is made and no cleanup is
     * registered, so nothing in this object frees the native vector.
     */
    public VectorOfAttachmentAigcGenerateItem(long pointer, boolean ownsMemory) {
        if (quickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 277029).a) {
            return;
        }
        this.items = new ArrayList();
        this.nativePointer = pointer;
        this.memoryOwned = ownsMemory;
        if (ownsMemory) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
            this.cleanupWrapper = customCleanupWrapper;
            AddSegmentAlgorithmsModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * doAdd__SWIG_1 is the indexed overload; it takes the position before the element's C pointer
     * and object.
     */
    private void insertNative(int i, AttachmentAigcGenerateItem attachmentAigcGenerateItem) {
        if (quickRedirect != null && PatchProxy.a(i, attachmentAigcGenerateItem, this, quickRedirect, false, 277034).a) {
            return;
        }
        AddSegmentAlgorithmsModuleJNI.VectorOfAttachmentAigcGenerateItem_doAdd__SWIG_1(nativePointer, this, i, AttachmentAigcGenerateItem.getCPtr(attachmentAigcGenerateItem), attachmentAigcGenerateItem);
    }

    /**
     * Wraps the address returned by doSet in a new element object built with true as its second
     * argument, or returns null when that address is 0.
     */
    private AttachmentAigcGenerateItem setNative(int i, AttachmentAigcGenerateItem attachmentAigcGenerateItem) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, attachmentAigcGenerateItem, this, quickRedirect, false, 277030);
            if (proxy.a) {
                return (AttachmentAigcGenerateItem) proxy.b;
            }
        }
        long itemPointer = AddSegmentAlgorithmsModuleJNI.VectorOfAttachmentAigcGenerateItem_doSet(nativePointer, this, i, AttachmentAigcGenerateItem.getCPtr(attachmentAigcGenerateItem), attachmentAigcGenerateItem);
        return itemPointer == 0 ? null : new AttachmentAigcGenerateItem(itemPointer, true);
    }

    /**
     * Unlike addItem, the reference goes into items before the native insert rather than after it.
     */
    public void insertAt(int i, AttachmentAigcGenerateItem attachmentAigcGenerateItem) {
        if (quickRedirect != null && PatchProxy.a(i, attachmentAigcGenerateItem, this, quickRedirect, false, 277039).a) {
            return;
        }
        this.modCount++;
        this.items.add(attachmentAigcGenerateItem);
        insertNative(i, attachmentAigcGenerateItem);
    }

    /**
     * modCount is left alone because replacing an element keeps the length, following
     * AbstractList's rule that only structural changes count; items still gains the new element.
     */
    public AttachmentAigcGenerateItem setAt(int i, AttachmentAigcGenerateItem attachmentAigcGenerateItem) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, attachmentAigcGenerateItem, this, quickRedirect, false, 277041);
            if (proxy.a) {
                return (AttachmentAigcGenerateItem) proxy.b;
            }
        }
        this.items.add(attachmentAigcGenerateItem);
        return setNative(i, attachmentAigcGenerateItem);
    }

}
