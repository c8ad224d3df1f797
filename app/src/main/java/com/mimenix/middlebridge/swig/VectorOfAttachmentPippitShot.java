/*
 * Presents a native vector of AttachmentPippitShot as a java.util.List. Size, element reads and
 * writes all go through VectorOfAttachmentPippitShotModuleJNI on the stored native handle, so the
 * native vector holds the list's contents. The List overrides forward to the public getAt,
 * removeAt, addItem, insertAt and setAt methods. The structural ones bump modCount and then call
 * private *Native helpers, which make the JNI call and wrap any returned pointer. An owning
 * instance registers a static CustomCleanupWrapper with a Cleaner, which deletes the native vector
 * once after the list becomes unreachable. The elements list holds a Java reference to each item
 * passed to add, insert or set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentPippitShot extends AbstractList<AttachmentPippitShot> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds each item given to addItem, insertAt or setAt, so those objects stay reachable as long
     * as this vector is. size, get and isEmpty never read it.
     */
    private transient ArrayList elements;
    /**
     * Address of the native vector. It is passed together with this to every JNI call.
     */
    private transient long nativeHandle;
    /**
     * True when this wrapper is responsible for deleting the native vector. The constructor uses
     * it to decide whether a cleaner is registered.
     */
    protected transient boolean ownsMemory;
    /**
     * Cleanup action registered with the Cleaner. It is null for a non-owning wrapper.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * The class is static so that it holds no reference to the enclosing vector. A cleaner action
     * that reached the vector would keep it reachable, and the action would never run. For that
     * reason it keeps its own copy of the handle and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (!(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 278103).a)) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Clearing the flag and zeroing nativePtr make any repeated run a no-op, so an
                    // owned handle is deleted at most once. A non-owning wrapper only zeroes the
                    // pointer.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        VectorOfAttachmentPippitShot.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
            if (!(patchRedirect != null && PatchProxy.a(nativePtr, ownsMemory, this, patchRedirect, false, 278102).a)) {
                this.ownsMemory = ownsMemory;
                this.nativePtr = nativePtr;
            }
        }
    }

    public VectorOfAttachmentPippitShot() {
        // Allocates a new native vector with ownership true, so the two-argument constructor
        // registers a cleaner for it.
        this(VectorOfAttachmentPippitShotModuleJNI.new_VectorOfAttachmentPippitShot(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 278126).a) {
        }
    }

    private int nativeSize() {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(this, patchRedirect, false, 278117)).a) {
            return VectorOfAttachmentPippitShotModuleJNI.VectorOfAttachmentPippitShot_doSize(this.nativeHandle, this);
        }
        return result.g;
    }

    @Override
    public void clear() {
        if (!(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 278108).a)) {
            VectorOfAttachmentPippitShotModuleJNI.VectorOfAttachmentPippitShot_clear(this.nativeHandle, this);
        }
    }

    @Override
    public boolean isEmpty() {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(this, patchRedirect, false, 278111)).a) {
            return VectorOfAttachmentPippitShotModuleJNI.VectorOfAttachmentPippitShot_isEmpty(this.nativeHandle, this);
        }
        return result.e;
    }

    /**
     * The count comes from the native vector through nativeSize. The elements list is not
     * consulted and may hold a different number of entries.
     */
    @Override
    public int size() {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(this, patchRedirect, false, 278121)).a) {
            return nativeSize();
        }
        return result.g;
    }

    /**
     * AbstractList's iterator, contains and indexOf all read through this get. Each access
     * therefore makes a JNI call and builds a new wrapper object.
     */
    @Override
    public AttachmentPippitShot get(int i) {
        return getAt(i);
    }

    @Override
    public AttachmentPippitShot remove(int i) {
        return removeAt(i);
    }

    private void addNative(AttachmentPippitShot attachmentPippitShot) {
        if (!(patchRedirect != null && PatchProxy.a(attachmentPippitShot, this, patchRedirect, false, 278124).a)) {
            // Appends at the native end. The item's pointer comes from
            // AttachmentPippitShot.getCPtr, and the item itself is also passed, which keeps it
            // reachable during the call.
            VectorOfAttachmentPippitShotModuleJNI.VectorOfAttachmentPippitShot_doAdd__SWIG_0(this.nativeHandle, this, AttachmentPippitShot.getCPtr(attachmentPippitShot), attachmentPippitShot);
        }
    }

    @Override
    public boolean add(AttachmentPippitShot o) {
        return addItem((AttachmentPippitShot) o);
    }

    /**
     * Frees the native vector behind handle. The cleanup wrapper calls it at most once per owned
     * handle. Calling it directly on a handle that an owning wrapper still holds would let the
     * cleaner delete it a second time.
     */
    public static void deleteNative(long handle) {
        if (!(patchRedirect != null && PatchProxy.a(handle, null, patchRedirect, true, 278107).a)) {
            VectorOfAttachmentPippitShotModuleJNI.delete_VectorOfAttachmentPippitShot(handle);
        }
    }

    private AttachmentPippitShot removeNative(int i) {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(i, this, patchRedirect, false, 278127)).a) {
            long ptr = VectorOfAttachmentPippitShotModuleJNI.VectorOfAttachmentPippitShot_doRemove(this.nativeHandle, this, i);
            // A zero pointer from native code becomes null. Any other pointer is wrapped in a new
            // AttachmentPippitShot constructed with the flag true.
            return ptr == 0 ? null : new AttachmentPippitShot(ptr, true);
        }
        return (AttachmentPippitShot) result.b;
    }

    private AttachmentPippitShot getNative(int i) {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(i, this, patchRedirect, false, 278112)).a) {
            long ptr = VectorOfAttachmentPippitShotModuleJNI.VectorOfAttachmentPippitShot_doGet(this.nativeHandle, this, i);
            // Every call builds a new wrapper, so two get calls on the same index return distinct
            // objects and an == check between them is false.
            return ptr == 0 ? null : new AttachmentPippitShot(ptr, true);
        }
        return (AttachmentPippitShot) result.b;
    }

    public AttachmentPippitShot removeAt(int i) {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(i, this, patchRedirect, false, 278110)).a) {
            // Removal is a structural change, so modCount is bumped before the native call and any
            // open iterator fails fast on its next step.
            this.modCount++;
            return removeNative(i);
        }
        return (AttachmentPippitShot) result.b;
    }

    public AttachmentPippitShot getAt(int i) {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(i, this, patchRedirect, false, 278109)).a) {
            return getNative(i);
        }
        return (AttachmentPippitShot) result.b;
    }

    public boolean addItem(AttachmentPippitShot attachmentPippitShot) {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(attachmentPippitShot, this, patchRedirect, false, 278128)).a) {
            // addNative runs before the item is recorded, so if the native call throws, elements
            // is left unchanged. On success the method always returns true, as List.add requires.
            this.modCount++;
            addNative(attachmentPippitShot);
            this.elements.add(attachmentPippitShot);
            return true;
        }
        return result.e;
    }

    /**
     * Forwards to insertAt. The index is not range-checked in Java; it is passed to the native
     * insert unchanged.
     */
    @Override
    public void add(int i, AttachmentPippitShot o) {
        insertAt(i, (AttachmentPippitShot) o);
    }

    /**
     * set is not a structural change, so setAt leaves modCount alone. It returns the previous
     * element as wrapped by setNative.
     */
    @Override
    public AttachmentPippitShot set(int i, AttachmentPippitShot o) {
        return setAt(i, (AttachmentPippitShot) o);
    }

    /**
     * Wraps an existing native vector. With ownsMemory true, the cleaner frees the handle after
     * this object becomes unreachable. With false, this wrapper never frees it, and whoever owns
     * the handle must keep it valid while the wrapper is in use.
     */
    public VectorOfAttachmentPippitShot(long handle, boolean ownsMemory) {
        if (!(patchRedirect != null && PatchProxy.a(handle, ownsMemory, this, patchRedirect, false, 278113).a)) {
            this.elements = new ArrayList();
            this.nativeHandle = handle;
            this.ownsMemory = ownsMemory;
            if (ownsMemory) {
                this.cleanupWrapper = new CustomCleanupWrapper(handle, ownsMemory);
                VectorOfAttachmentPippitShotModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    private void insertNative(int i, AttachmentPippitShot attachmentPippitShot) {
        if (!(patchRedirect != null && PatchProxy.a(i, attachmentPippitShot, this, patchRedirect, false, 278115).a)) {
            // Inserts before position i using the index overload of doAdd, so existing elements
            // from i onward shift up by one.
            VectorOfAttachmentPippitShotModuleJNI.VectorOfAttachmentPippitShot_doAdd__SWIG_1(this.nativeHandle, this, i, AttachmentPippitShot.getCPtr(attachmentPippitShot), attachmentPippitShot);
        }
    }

    private AttachmentPippitShot setNative(int i, AttachmentPippitShot attachmentPippitShot) {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(i, attachmentPippitShot, this, patchRedirect, false, 278129)).a) {
            // doSet returns the pointer of the replaced element, and a zero pointer becomes null.
            long ptr = VectorOfAttachmentPippitShotModuleJNI.VectorOfAttachmentPippitShot_doSet(this.nativeHandle, this, i, AttachmentPippitShot.getCPtr(attachmentPippitShot), attachmentPippitShot);
            return ptr == 0 ? null : new AttachmentPippitShot(ptr, true);
        }
        return (AttachmentPippitShot) result.b;
    }

    public void insertAt(int i, AttachmentPippitShot attachmentPippitShot) {
        if (!(patchRedirect != null && PatchProxy.a(i, attachmentPippitShot, this, patchRedirect, false, 278104).a)) {
            // Counts as a structural change. The item is recorded in elements and then inserted
            // natively at i.
            this.modCount++;
            this.elements.add(attachmentPippitShot);
            insertNative(i, attachmentPippitShot);
        }
    }

    public AttachmentPippitShot setAt(int i, AttachmentPippitShot attachmentPippitShot) {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(i, attachmentPippitShot, this, patchRedirect, false, 278125)).a) {
            // The new item is appended to elements so that it stays reachable, and then the native
            // slot at i is replaced.
            this.elements.add(attachmentPippitShot);
            return setNative(i, attachmentPippitShot);
        }
        return (AttachmentPippitShot) result.b;
    }
}
