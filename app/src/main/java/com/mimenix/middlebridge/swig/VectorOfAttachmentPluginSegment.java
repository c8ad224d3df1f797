/*
 * Presents a native vector of AttachmentPluginSegment as a java.util.List backed by
 * VectorOfAttachmentPluginSegmentModuleJNI. Every element read, write and size query goes to the
 * native vector through the stored handle. The List overrides forward to getAt, removeAt, addItem,
 * insertAt and setAt. These bump modCount where the change is structural and delegate to private
 * *Native helpers, which make the JNI call and turn a returned pointer into a new
 * AttachmentPluginSegment or null. An owning instance hands a static CustomCleanupWrapper to a
 * Cleaner, which deletes the native vector once after the list becomes unreachable. The elements
 * list keeps a Java reference to each item that was added, inserted or set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentPluginSegment extends AbstractList<AttachmentPluginSegment> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Each item passed to addItem, insertAt or setAt is appended here, which keeps those objects
     * reachable while this vector is. The list's size and contents come from native code, not from
     * this list.
     */
    private transient ArrayList elements;
    /**
     * Address of the native vector. Every JNI call receives it along with this.
     */
    private transient long nativeHandle;
    /**
     * Marks whether this wrapper is responsible for deleting the native vector. Only when it is
     * true does the constructor register a cleaner.
     */
    protected transient boolean ownsMemory;
    /**
     * Action handed to the Cleaner for an owning wrapper. It stays null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Kept static so it has no hidden reference to the outer vector. An action that reached the
     * vector would keep it alive, and the Cleaner would never fire. It therefore stores its own
     * copy of the handle and flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (!(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 278135).a)) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Resetting ownsMemory and nativePtr turns a second run into a no-op, so an
                    // owned handle is freed at most once. A non-owning wrapper only clears the
                    // pointer.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        VectorOfAttachmentPluginSegment.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
            if (!(patchRedirect != null && PatchProxy.a(nativePtr, ownsMemory, this, patchRedirect, false, 278134).a)) {
                this.ownsMemory = ownsMemory;
                this.nativePtr = nativePtr;
            }
        }
    }

    public VectorOfAttachmentPluginSegment() {
        // Creates a new native vector and claims ownership, so a cleaner is registered for it.
        this(VectorOfAttachmentPluginSegmentModuleJNI.new_VectorOfAttachmentPluginSegment(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 278161).a) {
        }
    }

    private int nativeSize() {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(this, patchRedirect, false, 278151)).a) {
            return VectorOfAttachmentPluginSegmentModuleJNI.VectorOfAttachmentPluginSegment_doSize(this.nativeHandle, this);
        }
        return result.g;
    }

    @Override
    public void clear() {
        if (!(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 278143).a)) {
            VectorOfAttachmentPluginSegmentModuleJNI.VectorOfAttachmentPluginSegment_clear(this.nativeHandle, this);
        }
    }

    @Override
    public boolean isEmpty() {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(this, patchRedirect, false, 278144)).a) {
            return VectorOfAttachmentPluginSegmentModuleJNI.VectorOfAttachmentPluginSegment_isEmpty(this.nativeHandle, this);
        }
        return result.e;
    }

    /**
     * Delegates to nativeSize, so the count reflects the native vector. It does not reflect the
     * entries in elements.
     */
    @Override
    public int size() {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(this, patchRedirect, false, 278158)).a) {
            return nativeSize();
        }
        return result.g;
    }

    /**
     * AbstractList's iterator, contains and indexOf go through this method. Each step costs one
     * JNI call and one new wrapper.
     */
    @Override
    public AttachmentPluginSegment get(int i) {
        return getAt(i);
    }

    @Override
    public AttachmentPluginSegment remove(int i) {
        return removeAt(i);
    }

    private void addNative(AttachmentPluginSegment attachmentPluginSegment) {
        if (!(patchRedirect != null && PatchProxy.a(attachmentPluginSegment, this, patchRedirect, false, 278146).a)) {
            // Pushes to the end of the native vector. Both the pointer from
            // AttachmentPluginSegment.getCPtr and the item itself are passed, so the item stays
            // reachable for the call.
            VectorOfAttachmentPluginSegmentModuleJNI.VectorOfAttachmentPluginSegment_doAdd__SWIG_0(this.nativeHandle, this, AttachmentPluginSegment.getCPtr(attachmentPluginSegment), attachmentPluginSegment);
        }
    }

    @Override
    public boolean add(AttachmentPluginSegment o) {
        return addItem((AttachmentPluginSegment) o);
    }

    /**
     * Releases the native vector at handle. The cleaner calls this once per owned handle. A manual
     * call on a handle still held by an owning wrapper would let the cleaner free it again.
     */
    public static void deleteNative(long handle) {
        if (!(patchRedirect != null && PatchProxy.a(handle, null, patchRedirect, true, 278141).a)) {
            VectorOfAttachmentPluginSegmentModuleJNI.delete_VectorOfAttachmentPluginSegment(handle);
        }
    }

    private AttachmentPluginSegment removeNative(int i) {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(i, this, patchRedirect, false, 278138)).a) {
            long ptr = VectorOfAttachmentPluginSegmentModuleJNI.VectorOfAttachmentPluginSegment_doRemove(this.nativeHandle, this, i);
            // A zero result means no element and yields null. A nonzero pointer gets a fresh
            // AttachmentPluginSegment built with the flag true.
            return ptr == 0 ? null : new AttachmentPluginSegment(ptr, true);
        }
        return (AttachmentPluginSegment) result.b;
    }

    private AttachmentPluginSegment getNative(int i) {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(i, this, patchRedirect, false, 278139)).a) {
            // Because a new wrapper is created per call, two reads of the same index are never the
            // same object under ==.
            long ptr = VectorOfAttachmentPluginSegmentModuleJNI.VectorOfAttachmentPluginSegment_doGet(this.nativeHandle, this, i);
            return ptr == 0 ? null : new AttachmentPluginSegment(ptr, true);
        }
        return (AttachmentPluginSegment) result.b;
    }

    public AttachmentPluginSegment removeAt(int i) {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(i, this, patchRedirect, false, 278145)).a) {
            // A structural change, so modCount is incremented and any iterator already open throws
            // ConcurrentModificationException on its next step.
            this.modCount++;
            return removeNative(i);
        }
        return (AttachmentPluginSegment) result.b;
    }

    public AttachmentPluginSegment getAt(int i) {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(i, this, patchRedirect, false, 278136)).a) {
            return getNative(i);
        }
        return (AttachmentPluginSegment) result.b;
    }

    public boolean addItem(AttachmentPluginSegment attachmentPluginSegment) {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(attachmentPluginSegment, this, patchRedirect, false, 278153)).a) {
            // The native append runs before the item is recorded, so elements is not touched if
            // addNative throws. The return is always true, matching the List.add contract.
            this.modCount++;
            addNative(attachmentPluginSegment);
            this.elements.add(attachmentPluginSegment);
            return true;
        }
        return result.e;
    }

    /**
     * Delegates to insertAt. No Java range check is made; the index goes to native code unchanged.
     */
    @Override
    public void add(int i, AttachmentPluginSegment o) {
        insertAt(i, (AttachmentPluginSegment) o);
    }

    /**
     * Replacing an element is not structural, so modCount is left unchanged. The old element comes
     * back from setNative, or null if the native call returned zero.
     */
    @Override
    public AttachmentPluginSegment set(int i, AttachmentPluginSegment o) {
        return setAt(i, (AttachmentPluginSegment) o);
    }

    /**
     * Wraps an existing native vector. If ownsMemory is true, the cleaner frees the handle once
     * this object is unreachable. If false, this wrapper never frees it, and the handle's owner
     * must keep it valid while the wrapper is used.
     */
    public VectorOfAttachmentPluginSegment(long handle, boolean ownsMemory) {
        if (!(patchRedirect != null && PatchProxy.a(handle, ownsMemory, this, patchRedirect, false, 278148).a)) {
            this.elements = new ArrayList();
            this.nativeHandle = handle;
            this.ownsMemory = ownsMemory;
            if (ownsMemory) {
                this.cleanupWrapper = new CustomCleanupWrapper(handle, ownsMemory);
                VectorOfAttachmentPluginSegmentModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    private void insertNative(int i, AttachmentPluginSegment attachmentPluginSegment) {
        if (!(patchRedirect != null && PatchProxy.a(i, attachmentPluginSegment, this, patchRedirect, false, 278156).a)) {
            // Uses the index overload of doAdd, so for a size of 3 and i equal to 1 the new item
            // lands at 1 and the old elements at 1 and 2 move to 2 and 3.
            VectorOfAttachmentPluginSegmentModuleJNI.VectorOfAttachmentPluginSegment_doAdd__SWIG_1(this.nativeHandle, this, i, AttachmentPluginSegment.getCPtr(attachmentPluginSegment), attachmentPluginSegment);
        }
    }

    private AttachmentPluginSegment setNative(int i, AttachmentPluginSegment attachmentPluginSegment) {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(i, attachmentPluginSegment, this, patchRedirect, false, 278147)).a) {
            // The native set returns the pointer of the element it replaced.
            long ptr = VectorOfAttachmentPluginSegmentModuleJNI.VectorOfAttachmentPluginSegment_doSet(this.nativeHandle, this, i, AttachmentPluginSegment.getCPtr(attachmentPluginSegment), attachmentPluginSegment);
            return ptr == 0 ? null : new AttachmentPluginSegment(ptr, true);
        }
        return (AttachmentPluginSegment) result.b;
    }

    public void insertAt(int i, AttachmentPluginSegment attachmentPluginSegment) {
        if (!(patchRedirect != null && PatchProxy.a(i, attachmentPluginSegment, this, patchRedirect, false, 278142).a)) {
            // Counts as structural. The item is recorded in elements before the native insert at
            // i.
            this.modCount++;
            this.elements.add(attachmentPluginSegment);
            insertNative(i, attachmentPluginSegment);
        }
    }

    public AttachmentPluginSegment setAt(int i, AttachmentPluginSegment attachmentPluginSegment) {
        PatchProxyResult result;
        if (patchRedirect == null || !(result = PatchProxy.a(i, attachmentPluginSegment, this, patchRedirect, false, 278149)).a) {
            // The new item is appended to elements so that it stays reachable, then the native
            // slot at i is overwritten.
            this.elements.add(attachmentPluginSegment);
            return setNative(i, attachmentPluginSegment);
        }
        return (AttachmentPluginSegment) result.b;
    }
}
