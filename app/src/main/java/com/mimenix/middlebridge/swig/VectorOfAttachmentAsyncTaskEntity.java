/*
 * Presents a native vector of AttachmentAsyncTaskEntity items as a java.util.List, mirroring
 * VectorOfAttachmentAimSpeaker but routing every native call through
 * SetGlobalRemoteTaskDetailListenerModuleJNI. Untyped List calls forward to getAt, addEntity,
 * insertAt, andSetAt and removeAt, which in turn use private native helpers taking the vector
 * pointer, this, and item pointers. Reads and removals return fresh AttachmentAsyncTaskEntity
 * wrappers, or null for a zero pointer, while incoming items are also kept in elements. size,
 * isEmpty and clear query the native vector directly. When the list owns its vector, a
 * Cleaner-registered CustomCleanupWrapper deletes it after the list is no longer reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentAsyncTaskEntity extends AbstractList implements RandomAccess {
    /**
     * Checked first by most methods; a null value sends every call directly into the native path.
     */
    public static ChangeQuickRedirect patchRedirect;
    // Java-side references to the items handed to the native vector
    private transient ArrayList elements;
    /**
     * Raw address of the native vector, passed with this to each native call and copied into the
     * cleanup wrapper when owned.
     */
    private transient long nativePtr;
    /**
     * Set from the constructor's ownsMemory argument; only when it is true is a cleanup wrapper
     * created and registered.
     */
    protected transient boolean memoryOwned;
    /**
     * Null for a borrowed vector; otherwise the runnable registered with the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Passes both the raw pointer from AttachmentAsyncTaskEntity.getCPtr and the entity object,
     * which stays reachable while the native append runs.
     */
    private void nativeAdd(com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity entity) {
        if (patchRedirect != null && PatchProxy.a(entity, this, patchRedirect, false, 277158).a) {
            return;
        }
        SetGlobalRemoteTaskDetailListenerModuleJNI.VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_0(this.nativePtr, this, AttachmentAsyncTaskEntity.getCPtr(entity), entity);
    }

    /**
     * Static so the cleanup runnable can delete the vector without any reference to the list that
     * owned it.
     */
    public static void deleteNative(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 277152).a) {
            return;
        }
        SetGlobalRemoteTaskDetailListenerModuleJNI.delete_VectorOfAttachmentAsyncTaskEntity(cPtr);
    }

    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 277164);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int size = SetGlobalRemoteTaskDetailListenerModuleJNI.VectorOfAttachmentAsyncTaskEntity_doSize(this.nativePtr, this);
        return size;
    }

    /**
     * A zero pointer from the native removal becomes null; any other pointer is wrapped in a new
     * entity whose ownership flag is true.
     */
    private com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity nativeRemove(int i) {
        com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity attachmentAsyncTaskEntity;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 277173);
            if (dispatch.a) {
                attachmentAsyncTaskEntity = (com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity) dispatch.b;
                return attachmentAsyncTaskEntity;
            }
        }
        long removedPtr = SetGlobalRemoteTaskDetailListenerModuleJNI.VectorOfAttachmentAsyncTaskEntity_doRemove(this.nativePtr, this, i);
        if (removedPtr == 0) {
            attachmentAsyncTaskEntity = null;
        } else {
            attachmentAsyncTaskEntity = new com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity(removedPtr, true);
        }
        return attachmentAsyncTaskEntity;
    }

    /**
     * Returns a newly built wrapper on every call, so repeated reads of the same index give
     * distinct objects around the same native pointer.
     */
    private com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity nativeGet(int i) {
        com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity attachmentAsyncTaskEntity;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 277153);
            if (dispatch.a) {
                attachmentAsyncTaskEntity = (com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity) dispatch.b;
                return attachmentAsyncTaskEntity;
            }
        }
        long itemPtr = SetGlobalRemoteTaskDetailListenerModuleJNI.VectorOfAttachmentAsyncTaskEntity_doGet(this.nativePtr, this, i);
        if (itemPtr == 0) {
            attachmentAsyncTaskEntity = null;
        } else {
            attachmentAsyncTaskEntity = new com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity(itemPtr, true);
        }
        return attachmentAsyncTaskEntity;
    }

    /**
     * Uses the indexed add overload, which places the entity at position i instead of appending.
     */
    private void nativeInsert(int i, com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity entity) {
        if (patchRedirect != null && PatchProxy.a(i, entity, this, patchRedirect, false, 277161).a) {
            return;
        }
        SetGlobalRemoteTaskDetailListenerModuleJNI.VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_1(this.nativePtr, this, i, AttachmentAsyncTaskEntity.getCPtr(entity), entity);
    }

    /**
     * The pointer returned by the native set becomes the result, or null when it is zero.
     */
    private com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity nativeSet(int i, com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity entity) {
        com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity attachmentAsyncTaskEntity;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, entity, this, patchRedirect, false, 277166);
            if (dispatch.a) {
                attachmentAsyncTaskEntity = (com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity) dispatch.b;
                return attachmentAsyncTaskEntity;
            }
        }
        long previousPtr = SetGlobalRemoteTaskDetailListenerModuleJNI.VectorOfAttachmentAsyncTaskEntity_doSet(this.nativePtr, this, i, AttachmentAsyncTaskEntity.getCPtr(entity), entity);
        if (previousPtr == 0) {
            attachmentAsyncTaskEntity = null;
        } else {
            attachmentAsyncTaskEntity = new com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity(previousPtr, true);
        }
        return attachmentAsyncTaskEntity;
    }

    /**
     * Holds only the handle and ownership flag, not the list, so the Cleaner can still see the
     * list become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativeHandle;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 277148).a) {
                return;
            }
            // owned is cleared before deleting and the handle zeroed afterwards, so a repeated run
            // finds zero and skips the delete.
            if (this.nativeHandle != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAttachmentAsyncTaskEntity.deleteNative(this.nativeHandle);
                }
                this.nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean ownsMemory) {
            if (patchRedirect != null && PatchProxy.a(handle, ownsMemory, this, patchRedirect, false, 277147).a) {
                return;
            }
            this.owned = ownsMemory;
            this.nativeHandle = handle;
        }
    }

    @Override // java.util.List
    public Object get(int i) {
        Object at = getAt(i);
        return at;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public void clear() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 277154).a) {
            return;
        }
        // One native call empties the whole vector.
        SetGlobalRemoteTaskDetailListenerModuleJNI.VectorOfAttachmentAsyncTaskEntity_clear(this.nativePtr, this);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 277156);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        boolean empty = SetGlobalRemoteTaskDetailListenerModuleJNI.VectorOfAttachmentAsyncTaskEntity_isEmpty(this.nativePtr, this);
        return empty;
    }

    /**
     * AbstractList drives iteration through size() and get(i); for two items, hasNext queries size
     * three times and next reads indices 0 and 1 natively.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 277169);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int nativeSize = nativeSize();
        return nativeSize;
    }

    @Override // java.util.List
    public Object remove(int i) {
        Object removeAt = removeAt(i);
        return removeAt;
    }

    public AttachmentAsyncTaskEntity removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 277155);
            if (dispatch.a) {
                AttachmentAsyncTaskEntity taskEntity = (AttachmentAsyncTaskEntity) dispatch.b;
                return taskEntity;
            }
        }
        // modCount moves before the removal so an open AbstractList iterator fails fast on its
        // next call.
        this.modCount++;
        AttachmentAsyncTaskEntity nativeRemove = nativeRemove(i);
        return nativeRemove;
    }

    public AttachmentAsyncTaskEntity getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 277157);
            if (dispatch.a) {
                AttachmentAsyncTaskEntity taskEntity = (AttachmentAsyncTaskEntity) dispatch.b;
                return taskEntity;
            }
        }
        AttachmentAsyncTaskEntity nativeGet = nativeGet(i);
        return nativeGet;
    }

    /**
     * Any object that is not an AttachmentAsyncTaskEntity fails the cast before the list or native
     * vector is touched.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(Object obj) {
        boolean addEntity = addEntity((AttachmentAsyncTaskEntity) obj);
        return addEntity;
    }

    public boolean addEntity(com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity entity) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(entity, this, patchRedirect, false, 277162);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Appends natively first, then keeps the Java reference, and reports true as
        // Collection.add requires when the item is accepted.
        this.modCount++;
        nativeAdd(entity);
        this.elements.add(entity);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, Object obj) {
        insertAt(i, (AttachmentAsyncTaskEntity) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public Object set(int i, Object obj) {
        AttachmentAsyncTaskEntity andSetAt = andSetAt(i, (AttachmentAsyncTaskEntity) obj);
        return andSetAt;
    }

    /**
     * Creates a native vector owned by this list; the redirect check after the delegated
     * constructor has an empty body and cannot stop construction.
     */
    public VectorOfAttachmentAsyncTaskEntity() {
        this(SetGlobalRemoteTaskDetailListenerModuleJNI.new_VectorOfAttachmentAsyncTaskEntity(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 277174).a) {
        }
    }

    /**
     * With ownsMemory true the vector is deleted once this list is unreachable; with false the
     * caller's owner keeps that duty and no cleaner is registered.
     */
    public VectorOfAttachmentAsyncTaskEntity(long cPtr, boolean ownsMemory) {
        if (patchRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 277159).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativePtr = cPtr;
        this.memoryOwned = ownsMemory;
        if (ownsMemory) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
            SetGlobalRemoteTaskDetailListenerModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public void insertAt(int i, com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity entity) {
        if (patchRedirect != null && PatchProxy.a(i, entity, this, patchRedirect, false, 277160).a) {
            return;
        }
        // Insertion is structural, so modCount increases; the entity is referenced in elements
        // before the native insert.
        this.modCount++;
        this.elements.add(entity);
        nativeInsert(i, entity);
    }

    /**
     * No modCount change here, since replacing an element is not structural under AbstractList
     * rules.
     */
    public AttachmentAsyncTaskEntity andSetAt(int i, com.mimenix.middlebridge.swig.AttachmentAsyncTaskEntity entity) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, entity, this, patchRedirect, false, 277172);
            if (dispatch.a) {
                AttachmentAsyncTaskEntity taskEntity = (AttachmentAsyncTaskEntity) dispatch.b;
                return taskEntity;
            }
        }
        this.elements.add(entity);
        AttachmentAsyncTaskEntity nativeSet = nativeSet(i, entity);
        return nativeSet;
    }
}
