/*
 * Presents a native vector of AttachmentAiStoryAlternativeMaterial elements as a java.util List,
 * so standard collection code can index, iterate and edit storage that lives behind the JNI
 * methods of the companion module class. Each List operation forwards to a public method (get to
 * getAt, add to append or insertAt, set to setAt, remove to removeAt). That method bumps modCount
 * when the change is structural, then calls a private helper that passes the stored native handle.
 * When the instance owns its vector, a runnable registered at construction deletes it once the
 * list becomes unreachable. Every method first offers the call to an installed patch redirect and
 * returns that result instead when the proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess marks indexed access as fast, so library algorithms walk this list with get(i)
 * loops, each of which is one native lookup.
 */
public class VectorOfAttachmentAiStoryAlternativeMaterial extends AbstractList<AttachmentAiStoryAlternativeMaterial> implements RandomAccess {
    /**
     * Static hook checked at the top of each method; while it is null, every call takes the normal
     * native path.
     */
    public static ChangeQuickRedirect patchRedirect;
    // Holds every element handed to the native vector so the Java objects stay reachable
    private transient ArrayList materials;
    /**
     * Address of the native vector, passed first to every native call; the cleanup treats zero as
     * nothing to delete.
     */
    private transient long nativeHandle;
    /**
     * Decides at construction whether a cleanup is registered; only an owning wrapper ever deletes
     * the vector.
     */
    protected transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanup;

    /**
     * Stores a copy of the handle and flag rather than a reference to the list, so registering it
     * with the cleaner does not itself keep the list reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativeHandle;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 276924).a) {
                return;
            }
            // Clearing owned before the delete and zeroing the handle afterwards turns any second
            // run into a no-op, so the vector is deleted at most once.
            long handle = this.nativeHandle;
            if (handle != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAttachmentAiStoryAlternativeMaterial.deleteNative(handle);
                }
                this.nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long nativeHandle, boolean owned) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
            if (redirect != null && PatchProxy.a(nativeHandle, owned, this, redirect, false, 276923).a) {
                return;
            }
            this.owned = owned;
            this.nativeHandle = nativeHandle;
        }
    }

    /**
     * The native count bounds AbstractList's iterator, indexOf and equals loops, since they all
     * reach it through size().
     */
    private int sizeNative() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 276937);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfAttachmentAiStoryAlternativeMaterialModuleJNI.VectorOfAttachmentAiStoryAlternativeMaterial_doSize(this.nativeHandle, this);
    }

    /**
     * Replaces AbstractList's default, which would remove elements one at a time through
     * removeRange, with a single native clear.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 276929).a) {
            return;
        }
        VectorOfAttachmentAiStoryAlternativeMaterialModuleJNI.VectorOfAttachmentAiStoryAlternativeMaterial_clear(this.nativeHandle, this);
    }

    /**
     * Asks the native side directly instead of the inherited size() == 0 check.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 276932);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfAttachmentAiStoryAlternativeMaterialModuleJNI.VectorOfAttachmentAiStoryAlternativeMaterial_isEmpty(this.nativeHandle, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 276946);
            if (result.a) {
                return result.g;
            }
        }
        return sizeNative();
    }

    @Override
    public AttachmentAiStoryAlternativeMaterial get(int i) {
        return getAt(i);
    }

    @Override
    public AttachmentAiStoryAlternativeMaterial remove(int i) {
        return removeAt(i);
    }

    /**
     * AbstractList's own add(E) would call add(size(), e), costing an extra native size query;
     * routing straight to append avoids it.
     */
    @Override
    public boolean add(AttachmentAiStoryAlternativeMaterial obj) {
        return append((AttachmentAiStoryAlternativeMaterial) obj);
    }

    /**
     * Passes the element's raw pointer from getCPtr together with the element object, which keeps
     * that object reachable while native code uses its pointer.
     */
    private void addToNative(AttachmentAiStoryAlternativeMaterial attachmentAiStoryAlternativeMaterial) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(attachmentAiStoryAlternativeMaterial, this, redirect, false, 276928).a) {
            return;
        }
        VectorOfAttachmentAiStoryAlternativeMaterialModuleJNI.VectorOfAttachmentAiStoryAlternativeMaterial_doAdd__SWIG_0(this.nativeHandle, this, AttachmentAiStoryAlternativeMaterial.getCPtr(attachmentAiStoryAlternativeMaterial), attachmentAiStoryAlternativeMaterial);
    }

    /**
     * Static so the cleanup runnable can delete a vector by handle alone, without holding the
     * list.
     */
    public static void deleteNative(long nativeHandle) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(nativeHandle, null, redirect, true, 276927).a) {
            return;
        }
        VectorOfAttachmentAiStoryAlternativeMaterialModuleJNI.delete_VectorOfAttachmentAiStoryAlternativeMaterial(nativeHandle);
    }

    /**
     * A zero pointer becomes null; otherwise the removed element comes back as a new wrapper with
     * its ownership flag set, not as the object once passed to append.
     */
    private AttachmentAiStoryAlternativeMaterial removeNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276950);
            if (result.a) {
                return (AttachmentAiStoryAlternativeMaterial) result.b;
            }
        }
        long removedPtr = VectorOfAttachmentAiStoryAlternativeMaterialModuleJNI.VectorOfAttachmentAiStoryAlternativeMaterial_doRemove(this.nativeHandle, this, i);
        return removedPtr == 0 ? null : new AttachmentAiStoryAlternativeMaterial(removedPtr, true);
    }

    /**
     * Each call builds a new wrapper, so get(0) == get(0) is false even for the same slot; do not
     * rely on object identity.
     */
    private AttachmentAiStoryAlternativeMaterial getNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276940);
            if (result.a) {
                return (AttachmentAiStoryAlternativeMaterial) result.b;
            }
        }
        long elementPtr = VectorOfAttachmentAiStoryAlternativeMaterialModuleJNI.VectorOfAttachmentAiStoryAlternativeMaterial_doGet(this.nativeHandle, this, i);
        return elementPtr == 0 ? null : new AttachmentAiStoryAlternativeMaterial(elementPtr, true);
    }

    /**
     * Bumping modCount makes an AbstractList iterator opened before this call fail fast with
     * ConcurrentModificationException on its next step.
     */
    public AttachmentAiStoryAlternativeMaterial removeAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276934);
            if (result.a) {
                return (AttachmentAiStoryAlternativeMaterial) result.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * No index check is made in Java; range handling is left to the native doGet call.
     */
    public AttachmentAiStoryAlternativeMaterial getAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276933);
            if (result.a) {
                return (AttachmentAiStoryAlternativeMaterial) result.b;
            }
        }
        return getNative(i);
    }

    /**
     * The native add runs before the Java list records the element, so a throwing native call
     * leaves it unrecorded; returns true as Collection.add requires when the list changes.
     */
    public boolean append(AttachmentAiStoryAlternativeMaterial attachmentAiStoryAlternativeMaterial) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(attachmentAiStoryAlternativeMaterial, this, redirect, false, 276930);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addToNative(attachmentAiStoryAlternativeMaterial);
        this.materials.add(attachmentAiStoryAlternativeMaterial);
        return true;
    }

    /**
     * Overriding add(int, E) and set replaces AbstractList defaults that throw
     * UnsupportedOperationException, making the list mutable.
     */
    @Override
    public void add(int i, AttachmentAiStoryAlternativeMaterial obj) {
        insertAt(i, (AttachmentAiStoryAlternativeMaterial) obj);
    }

    @Override
    public AttachmentAiStoryAlternativeMaterial set(int i, AttachmentAiStoryAlternativeMaterial obj) {
        return setAt(i, (AttachmentAiStoryAlternativeMaterial) obj);
    }

    /**
     * Creates a fresh native vector and passes true, so this list owns it and registers a cleanup.
     */
    public VectorOfAttachmentAiStoryAlternativeMaterial() {
        this(VectorOfAttachmentAiStoryAlternativeMaterialModuleJNI.new_VectorOfAttachmentAiStoryAlternativeMaterial(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 276949).a) {
        }
    }

    /**
     * With ownsNative false, no cleanup is registered and this object never deletes the vector.
     */
    public VectorOfAttachmentAiStoryAlternativeMaterial(long nativeHandle, boolean ownsNative) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(nativeHandle, ownsNative, this, redirect, false, 276935).a) {
            return;
        }
        this.materials = new ArrayList();
        this.nativeHandle = nativeHandle;
        this.ownsNative = ownsNative;
        if (ownsNative) {
            // registerCleaner ties the runnable to this list, so the vector is deleted through
            // deleteNative after the list is no longer reachable.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativeHandle, ownsNative);
            this.cleanup = customCleanupWrapper;
            VectorOfAttachmentAiStoryAlternativeMaterialModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanup = null;
        }
    }

    private void insertNative(int i, AttachmentAiStoryAlternativeMaterial attachmentAiStoryAlternativeMaterial) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, attachmentAiStoryAlternativeMaterial, this, redirect, false, 276938).a) {
            return;
        }
        VectorOfAttachmentAiStoryAlternativeMaterialModuleJNI.VectorOfAttachmentAiStoryAlternativeMaterial_doAdd__SWIG_1(this.nativeHandle, this, i, AttachmentAiStoryAlternativeMaterial.getCPtr(attachmentAiStoryAlternativeMaterial), attachmentAiStoryAlternativeMaterial);
    }

    /**
     * doSet returns the pointer that previously filled slot i; it is wrapped as a new owned
     * object, or null when zero.
     */
    private AttachmentAiStoryAlternativeMaterial setNative(int i, AttachmentAiStoryAlternativeMaterial attachmentAiStoryAlternativeMaterial) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentAiStoryAlternativeMaterial, this, redirect, false, 276941);
            if (result.a) {
                return (AttachmentAiStoryAlternativeMaterial) result.b;
            }
        }
        long previousPtr = VectorOfAttachmentAiStoryAlternativeMaterialModuleJNI.VectorOfAttachmentAiStoryAlternativeMaterial_doSet(this.nativeHandle, this, i, AttachmentAiStoryAlternativeMaterial.getCPtr(attachmentAiStoryAlternativeMaterial), attachmentAiStoryAlternativeMaterial);
        return previousPtr == 0 ? null : new AttachmentAiStoryAlternativeMaterial(previousPtr, true);
    }

    /**
     * The element is recorded in the Java list before the native insert, and the list records only
     * references, not positions: insertAt(0, C) after appending A and B leaves it as [A, B, C].
     */
    public void insertAt(int i, AttachmentAiStoryAlternativeMaterial attachmentAiStoryAlternativeMaterial) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, attachmentAiStoryAlternativeMaterial, this, redirect, false, 276943).a) {
            return;
        }
        this.modCount++;
        this.materials.add(attachmentAiStoryAlternativeMaterial);
        insertNative(i, attachmentAiStoryAlternativeMaterial);
    }

    /**
     * Under AbstractList's contract, set is not structural, so modCount is unchanged; the Java
     * list still gains the new element, so appending A and then calling setAt(0, B) leaves it
     * holding [A, B].
     */
    public AttachmentAiStoryAlternativeMaterial setAt(int i, AttachmentAiStoryAlternativeMaterial attachmentAiStoryAlternativeMaterial) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentAiStoryAlternativeMaterial, this, redirect, false, 276931);
            if (result.a) {
                return (AttachmentAiStoryAlternativeMaterial) result.b;
            }
        }
        this.materials.add(attachmentAiStoryAlternativeMaterial);
        return setNative(i, attachmentAiStoryAlternativeMaterial);
    }
}
