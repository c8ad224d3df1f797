/*
 * Exposes a native vector of AttachmentAiStoryMaterialReference elements through the java.util
 * List interface, with element storage held on the native side and reached through the companion
 * JNI module class. Standard List calls delegate to getAt, append, insertAt, setAt and removeAt,
 * which adjust modCount for structural edits and then call private helpers carrying the native
 * handle. Elements added through append, insertAt or setAt are also held in a Java list. An owning
 * instance registers a runnable at construction that deletes the native vector after the list
 * becomes unreachable. Each method lets an installed patch redirect take the call first and
 * returns the proxy's value when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms to prefer get(i) over iterators, and each get(i) here is a
 * single native lookup.
 */
public class VectorOfAttachmentAiStoryMaterialReference extends AbstractList<AttachmentAiStoryMaterialReference> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    // Holds every element handed to the native vector so the Java objects stay reachable
    private transient ArrayList references;
    /**
     * Native vector address given to every native call; the cleanup skips deletion when it is
     * zero.
     */
    private transient long nativeHandle;
    /**
     * Set by the constructor; when false, no cleanup exists and the vector is never deleted from
     * this side.
     */
    protected transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanup;

    /**
     * Copies the handle and ownership flag instead of pointing back at the list, which lets the
     * list become unreachable while the cleaner still holds this runnable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativeHandle;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 276956).a) {
                return;
            }
            // owned is reset before deleteNative and the handle zeroed after, so repeated runs
            // delete the vector no more than once.
            long handle = this.nativeHandle;
            if (handle != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAttachmentAiStoryMaterialReference.deleteNative(handle);
                }
                this.nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long nativeHandle, boolean owned) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
            if (redirect != null && PatchProxy.a(nativeHandle, owned, this, redirect, false, 276955).a) {
                return;
            }
            this.owned = owned;
            this.nativeHandle = nativeHandle;
        }
    }

    /**
     * size() relies on this native count, and AbstractList's iteration, indexOf and equals use
     * size() to stop.
     */
    private int sizeNative() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 276973);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfAttachmentAiStoryMaterialReferenceModuleJNI.VectorOfAttachmentAiStoryMaterialReference_doSize(this.nativeHandle, this);
    }

    /**
     * One native clear replaces AbstractList's default element-by-element removal through
     * removeRange.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 276966).a) {
            return;
        }
        VectorOfAttachmentAiStoryMaterialReferenceModuleJNI.VectorOfAttachmentAiStoryMaterialReference_clear(this.nativeHandle, this);
    }

    /**
     * Goes to the native vector rather than using the inherited size() == 0 test.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 276968);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfAttachmentAiStoryMaterialReferenceModuleJNI.VectorOfAttachmentAiStoryMaterialReference_isEmpty(this.nativeHandle, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 276979);
            if (result.a) {
                return result.g;
            }
        }
        return sizeNative();
    }

    @Override
    public AttachmentAiStoryMaterialReference get(int i) {
        return getAt(i);
    }

    @Override
    public AttachmentAiStoryMaterialReference remove(int i) {
        return removeAt(i);
    }

    /**
     * Skips AbstractList's add(E), which would query size() natively and call add(int, E).
     */
    @Override
    public boolean add(AttachmentAiStoryMaterialReference obj) {
        return append((AttachmentAiStoryMaterialReference) obj);
    }

    /**
     * The element object travels with its getCPtr pointer, so it stays reachable while the native
     * add reads that pointer.
     */
    private void addToNative(AttachmentAiStoryMaterialReference attachmentAiStoryMaterialReference) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(attachmentAiStoryMaterialReference, this, redirect, false, 276964).a) {
            return;
        }
        VectorOfAttachmentAiStoryMaterialReferenceModuleJNI.VectorOfAttachmentAiStoryMaterialReference_doAdd__SWIG_0(this.nativeHandle, this, AttachmentAiStoryMaterialReference.getCPtr(attachmentAiStoryMaterialReference), attachmentAiStoryMaterialReference);
    }

    /**
     * Takes only a handle, so the cleanup runnable can call it without a reference to the list.
     */
    public static void deleteNative(long nativeHandle) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(nativeHandle, null, redirect, true, 276961).a) {
            return;
        }
        VectorOfAttachmentAiStoryMaterialReferenceModuleJNI.delete_VectorOfAttachmentAiStoryMaterialReference(nativeHandle);
    }

    /**
     * Zero maps to null; any other pointer is wrapped in a new owned object, distinct from
     * whatever object was originally appended.
     */
    private AttachmentAiStoryMaterialReference removeNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276962);
            if (result.a) {
                return (AttachmentAiStoryMaterialReference) result.b;
            }
        }
        long removedPtr = VectorOfAttachmentAiStoryMaterialReferenceModuleJNI.VectorOfAttachmentAiStoryMaterialReference_doRemove(this.nativeHandle, this, i);
        return removedPtr == 0 ? null : new AttachmentAiStoryMaterialReference(removedPtr, true);
    }

    /**
     * A new wrapper is made on every call, so two reads of one slot are different objects.
     */
    private AttachmentAiStoryMaterialReference getNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276976);
            if (result.a) {
                return (AttachmentAiStoryMaterialReference) result.b;
            }
        }
        long elementPtr = VectorOfAttachmentAiStoryMaterialReferenceModuleJNI.VectorOfAttachmentAiStoryMaterialReference_doGet(this.nativeHandle, this, i);
        return elementPtr == 0 ? null : new AttachmentAiStoryMaterialReference(elementPtr, true);
    }

    /**
     * The modCount increment lets AbstractList iterators created earlier detect this removal and
     * throw ConcurrentModificationException.
     */
    public AttachmentAiStoryMaterialReference removeAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276963);
            if (result.a) {
                return (AttachmentAiStoryMaterialReference) result.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * Out-of-range indexes are not checked here; the native doGet receives the index as given.
     */
    public AttachmentAiStoryMaterialReference getAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276975);
            if (result.a) {
                return (AttachmentAiStoryMaterialReference) result.b;
            }
        }
        return getNative(i);
    }

    /**
     * The Java list is updated only after the native add returns, so an exception there leaves no
     * record; true is returned as Collection.add requires.
     */
    public boolean append(AttachmentAiStoryMaterialReference attachmentAiStoryMaterialReference) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(attachmentAiStoryMaterialReference, this, redirect, false, 276965);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addToNative(attachmentAiStoryMaterialReference);
        this.references.add(attachmentAiStoryMaterialReference);
        return true;
    }

    /**
     * These overrides stand in for AbstractList versions that throw UnsupportedOperationException.
     */
    @Override
    public void add(int i, AttachmentAiStoryMaterialReference obj) {
        insertAt(i, (AttachmentAiStoryMaterialReference) obj);
    }

    @Override
    public AttachmentAiStoryMaterialReference set(int i, AttachmentAiStoryMaterialReference obj) {
        return setAt(i, (AttachmentAiStoryMaterialReference) obj);
    }

    /**
     * Allocates a native vector and claims ownership by passing true, which registers a cleanup.
     */
    public VectorOfAttachmentAiStoryMaterialReference() {
        this(VectorOfAttachmentAiStoryMaterialReferenceModuleJNI.new_VectorOfAttachmentAiStoryMaterialReference(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 276982).a) {
        }
    }

    /**
     * A non-owning wrapper gets no cleanup, so the vector's lifetime stays with whoever supplied
     * the handle.
     */
    public VectorOfAttachmentAiStoryMaterialReference(long nativeHandle, boolean ownsNative) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(nativeHandle, ownsNative, this, redirect, false, 276969).a) {
            return;
        }
        this.references = new ArrayList();
        this.nativeHandle = nativeHandle;
        this.ownsNative = ownsNative;
        if (ownsNative) {
            // Once this list is unreachable, the registered runnable deletes the vector via
            // deleteNative.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativeHandle, ownsNative);
            this.cleanup = customCleanupWrapper;
            VectorOfAttachmentAiStoryMaterialReferenceModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanup = null;
        }
    }

    private void insertNative(int i, AttachmentAiStoryMaterialReference attachmentAiStoryMaterialReference) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, attachmentAiStoryMaterialReference, this, redirect, false, 276959).a) {
            return;
        }
        VectorOfAttachmentAiStoryMaterialReferenceModuleJNI.VectorOfAttachmentAiStoryMaterialReference_doAdd__SWIG_1(this.nativeHandle, this, i, AttachmentAiStoryMaterialReference.getCPtr(attachmentAiStoryMaterialReference), attachmentAiStoryMaterialReference);
    }

    /**
     * The pointer returned by doSet is the element previously in slot i, wrapped as a new owned
     * object, or null when zero.
     */
    private AttachmentAiStoryMaterialReference setNative(int i, AttachmentAiStoryMaterialReference attachmentAiStoryMaterialReference) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentAiStoryMaterialReference, this, redirect, false, 276970);
            if (result.a) {
                return (AttachmentAiStoryMaterialReference) result.b;
            }
        }
        long previousPtr = VectorOfAttachmentAiStoryMaterialReferenceModuleJNI.VectorOfAttachmentAiStoryMaterialReference_doSet(this.nativeHandle, this, i, AttachmentAiStoryMaterialReference.getCPtr(attachmentAiStoryMaterialReference), attachmentAiStoryMaterialReference);
        return previousPtr == 0 ? null : new AttachmentAiStoryMaterialReference(previousPtr, true);
    }

    /**
     * The element is recorded before the native insert runs, at the end of the Java list whatever
     * i is.
     */
    public void insertAt(int i, AttachmentAiStoryMaterialReference attachmentAiStoryMaterialReference) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, attachmentAiStoryMaterialReference, this, redirect, false, 276967).a) {
            return;
        }
        this.modCount++;
        this.references.add(attachmentAiStoryMaterialReference);
        insertNative(i, attachmentAiStoryMaterialReference);
    }

    /**
     * set is not structural under AbstractList, so modCount stays put; the Java list still grows,
     * keeping both the replaced element and the new one.
     */
    public AttachmentAiStoryMaterialReference setAt(int i, AttachmentAiStoryMaterialReference attachmentAiStoryMaterialReference) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentAiStoryMaterialReference, this, redirect, false, 276958);
            if (result.a) {
                return (AttachmentAiStoryMaterialReference) result.b;
            }
        }
        this.references.add(attachmentAiStoryMaterialReference);
        return setNative(i, attachmentAiStoryMaterialReference);
    }
}
