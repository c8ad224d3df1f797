/*
 * Exposes a native vector of AttachmentEditableMaterial items as a java.util List, so Java code
 * can edit it in place. The List overrides forward to getAt, addElement, insertAt, setAt and
 * removeAt, which pass the stored native address to GetAttachmentEditableMaterialsModuleJNI. When
 * the list owns the native vector, the constructor registers a CustomCleanupWrapper that deletes
 * it once the list is unreachable. Every method first offers its call to the static patchRedirect
 * hook and runs its own body only when that hook is absent or declines.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentEditableMaterial extends AbstractList<AttachmentEditableMaterial> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds the pointer and ownership flag the cleaner acts on. It is set only when this list owns
     * the native vector and is null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Keeps Java references to items handed to the native vector
    private transient ArrayList elements;
    /**
     * True when this Java object is responsible for deleting the native vector. The constructor
     * copies it into the cleanup wrapper.
     */
    protected transient boolean memoryOwned;
    /**
     * Address of the native vector, passed as the first argument of every JNI call. Only the
     * constructor assigns it.
     */
    private transient long swigPtr;

    private void addNative(AttachmentEditableMaterial attachmentEditableMaterial) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Every method here has the same shape. When patchRedirect is set and PatchProxy.a returns
        // a result whose a flag is true, the normal body is skipped. Non-void methods then return
        // the result's b, e or g field instead.
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentEditableMaterial, this, changeQuickRedirect, false, 277359).a) {
            // getCPtr supplies the item's native address. The item itself is also passed so it
            // stays reachable during the native append.
            GetAttachmentEditableMaterialsModuleJNI.VectorOfAttachmentEditableMaterial_doAdd__SWIG_0(this.swigPtr, this, AttachmentEditableMaterial.getCPtr(attachmentEditableMaterial), attachmentEditableMaterial);
        }
    }

    /**
     * Static so that CustomCleanupWrapper can free a vector by address alone, without holding a
     * reference to a list instance.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 277341).a) {
            GetAttachmentEditableMaterialsModuleJNI.delete_VectorOfAttachmentEditableMaterial(ptr);
        }
    }

    private AttachmentEditableMaterial getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277354);
            if (dispatch.a) {
                return (AttachmentEditableMaterial) dispatch.b;
            }
        }
        // A zero address comes back as null. Any other address is wrapped with ownsMemory set to
        // true.
        long ptr = GetAttachmentEditableMaterialsModuleJNI.VectorOfAttachmentEditableMaterial_doGet(this.swigPtr, this, i);
        return ptr == 0L ? null : new AttachmentEditableMaterial(ptr, true);
    }

    private void insertNative(int i, AttachmentEditableMaterial attachmentEditableMaterial) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentEditableMaterial, this, changeQuickRedirect, false, 277350).a) {
            GetAttachmentEditableMaterialsModuleJNI.VectorOfAttachmentEditableMaterial_doAdd__SWIG_1(this.swigPtr, this, i, AttachmentEditableMaterial.getCPtr(attachmentEditableMaterial), attachmentEditableMaterial);
        }
    }

    private AttachmentEditableMaterial removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277346);
            if (dispatch.a) {
                return (AttachmentEditableMaterial) dispatch.b;
            }
        }
        // The removed element comes back the same way as in getNative: null for address 0,
        // otherwise an owning wrapper.
        long ptr = GetAttachmentEditableMaterialsModuleJNI.VectorOfAttachmentEditableMaterial_doRemove(this.swigPtr, this, i);
        return ptr == 0L ? null : new AttachmentEditableMaterial(ptr, true);
    }

    private AttachmentEditableMaterial setNative(int i, AttachmentEditableMaterial attachmentEditableMaterial) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentEditableMaterial, this, changeQuickRedirect, false, 277344);
            if (dispatch.a) {
                return (AttachmentEditableMaterial) dispatch.b;
            }
        }
        // Returns whatever element the native set hands back, wrapped as an owning
        // AttachmentEditableMaterial, or null when it returns 0.
        long ptr = GetAttachmentEditableMaterialsModuleJNI.VectorOfAttachmentEditableMaterial_doSet(this.swigPtr, this, i, AttachmentEditableMaterial.getCPtr(attachmentEditableMaterial), attachmentEditableMaterial);
        return ptr == 0L ? null : new AttachmentEditableMaterial(ptr, true);
    }

    private int sizeNative() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277352);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return GetAttachmentEditableMaterialsModuleJNI.VectorOfAttachmentEditableMaterial_doSize(this.swigPtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277343).a) {
            // Only the native vector is emptied here. The elements list keeps every reference it
            // already holds.
            GetAttachmentEditableMaterialsModuleJNI.VectorOfAttachmentEditableMaterial_clear(this.swigPtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277345);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return GetAttachmentEditableMaterialsModuleJNI.VectorOfAttachmentEditableMaterial_isEmpty(this.swigPtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277357);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // size and sizeNative each check the patch hook, so a redirect can intercept the call at
        // either level.
        return sizeNative();
    }

    @Override
    public AttachmentEditableMaterial get(int i) {
        // These List overrides only forward calls. As a result, AbstractList's iterator, contains
        // and indexOf all read the native vector through getAt and size.
        return getAt(i);
    }

    @Override
    public AttachmentEditableMaterial remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(AttachmentEditableMaterial obj) {
        return addElement((AttachmentEditableMaterial) obj);
    }

    @Override
    public void add(int i, AttachmentEditableMaterial obj) {
        insertAt(i, (AttachmentEditableMaterial) obj);
    }

    @Override
    public AttachmentEditableMaterial set(int i, AttachmentEditableMaterial obj) {
        return setAt(i, (AttachmentEditableMaterial) obj);
    }

    /**
     * A static nested class, so it holds no hidden reference to the enclosing list. A cleaner
     * action that reached the list would keep the list from ever being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memoryOwned;
        public transient long swigPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277336).a) {
                long ptr = this.swigPtr;
                // memoryOwned is cleared before deleteNative runs and swigPtr is zeroed
                // afterwards, so a second run does nothing. deleteNative therefore fires at most
                // once per wrapper. A non-owning wrapper only has its pointer zeroed.
                if (ptr != 0) {
                    if (this.memoryOwned) {
                        this.memoryOwned = false;
                        VectorOfAttachmentEditableMaterial.deleteNative(ptr);
                    }
                    this.swigPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 277335).a) {
                this.memoryOwned = ownsMemory;
                this.swigPtr = ptr;
            }
        }
    }

    public VectorOfAttachmentEditableMaterial() {
        // Creates a fresh native vector and adopts it with ownership, so the cleaner deletes it
        // later. The patch check comes after this(...) because a constructor call must be the
        // first statement.
        this(GetAttachmentEditableMaterialsModuleJNI.new_VectorOfAttachmentEditableMaterial(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 277361);
        }
    }

    public AttachmentEditableMaterial removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277362);
            if (dispatch.a) {
                return (AttachmentEditableMaterial) dispatch.b;
            }
        }
        // Bumping AbstractList's modCount makes an open iterator throw
        // ConcurrentModificationException on its next step.
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentEditableMaterial getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277348);
            if (dispatch.a) {
                return (AttachmentEditableMaterial) dispatch.b;
            }
        }
        return getNative(i);
    }

    public boolean addElement(AttachmentEditableMaterial attachmentEditableMaterial) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentEditableMaterial, this, changeQuickRedirect, false, 277339);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The native append happens first, then the item is kept in elements so its Java wrapper
        // stays reachable while this list does. The method always returns true, as Collection.add
        // expects.
        this.modCount++;
        addNative(attachmentEditableMaterial);
        this.elements.add(attachmentEditableMaterial);
        return true;
    }

    public void insertAt(int i, AttachmentEditableMaterial attachmentEditableMaterial) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentEditableMaterial, this, changeQuickRedirect, false, 277347).a) {
            // No bounds check is done in Java; i goes straight to the native insert. The item is
            // recorded in elements before that call.
            this.modCount++;
            this.elements.add(attachmentEditableMaterial);
            insertNative(i, attachmentEditableMaterial);
        }
    }

    public AttachmentEditableMaterial setAt(int i, AttachmentEditableMaterial attachmentEditableMaterial) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentEditableMaterial, this, changeQuickRedirect, false, 277338);
            if (dispatch.a) {
                return (AttachmentEditableMaterial) dispatch.b;
            }
        }
        // The new item is appended to elements. The value returned is the element that setNative
        // hands back, not one taken from elements.
        this.elements.add(attachmentEditableMaterial);
        return setNative(i, attachmentEditableMaterial);
    }

    public VectorOfAttachmentEditableMaterial(long ptr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 277349).a) {
            // If the patch hook takes over, none of these fields are assigned.
            this.elements = new ArrayList();
            this.swigPtr = ptr;
            this.memoryOwned = ownsMemory;
            // Only an owning list registers a cleaner. The wrapper gets copies of ptr and
            // ownsMemory rather than a reference to this list.
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                GetAttachmentEditableMaterialsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // A non-owning list never deletes the native vector and has no cleanup wrapper.
            this.cleanupWrapper = null;
        }
    }
}
