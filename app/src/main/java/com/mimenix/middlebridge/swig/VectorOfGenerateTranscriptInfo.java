/*
 * Wraps a native vector of GenerateTranscriptInfo in a java.util List, sending every read, write
 * and size query through GenerateTranscriptSegmentsForSubtitleModuleJNI with the handle kept in
 * pointer. The AbstractList operations get, add, set and remove delegate to the public getAt,
 * append, insertAt, setAt and removeAt, and those call private helpers that perform the JNI calls.
 * Each method first hands its call to the static patchRedirect hook via PatchProxy.a and returns
 * the hook's result when its a flag is set. getCPtr lets other code fetch the live native handle.
 * When the instance owns the vector, a nested Runnable registered with registerCleaner deletes it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfGenerateTranscriptInfo extends AbstractList<GenerateTranscriptInfo> implements RandomAccess {
    /**
     * Static hook common to every instance. While it is null, methods run their bodies directly;
     * otherwise each passes its arguments and its own numeric id to PatchProxy.a first.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds a reference to each object given to append, insertAt or setAt. Entries are only
     * appended, never removed here, so this list need not match the native vector in length or
     * order.
     */
    private transient ArrayList elements;
    /**
     * Native vector handle passed first to every JNI call and read by getCPtr when no cleanup
     * wrapper exists.
     */
    private transient long pointer;
    /**
     * Records whether this wrapper was constructed as owner; the constructor creates cleanup only
     * in that case.
     */
    protected transient boolean swigOwnsMemory;

    private transient CustomCleanupWrapper cleanup;

    /**
     * Allocates a new native vector and wraps it as owner, so cleanup is registered by the
     * two-argument constructor. The hook check runs only after construction has completed.
     */
    public VectorOfGenerateTranscriptInfo() {
        this(GenerateTranscriptSegmentsForSubtitleModuleJNI.new_VectorOfGenerateTranscriptInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281157).a) {
        }
    }

    /**
     * Element count is taken from the native side. size() and therefore AbstractList's iterator,
     * equals and hashCode depend on it, together with getNative.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 281148);
            if (proxy.a) {
                return proxy.g;
            }
        }
        int VectorOfGenerateTranscriptInfo_doSize = GenerateTranscriptSegmentsForSubtitleModuleJNI.VectorOfGenerateTranscriptInfo_doSize(this.pointer, this);
        return VectorOfGenerateTranscriptInfo_doSize;
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 281137).a) {
            // Clears only the native vector; the references in elements remain.
            GenerateTranscriptSegmentsForSubtitleModuleJNI.VectorOfGenerateTranscriptInfo_clear(this.pointer, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 281139);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Uses its own native call rather than checking size() against zero.
        boolean VectorOfGenerateTranscriptInfo_isEmpty = GenerateTranscriptSegmentsForSubtitleModuleJNI.VectorOfGenerateTranscriptInfo_isEmpty(this.pointer, this);
        return VectorOfGenerateTranscriptInfo_isEmpty;
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 281153);
            if (proxy.a) {
                return proxy.g;
            }
        }
        int nativeSize = nativeSize();
        return nativeSize;
    }

    @Override
    public GenerateTranscriptInfo get(int i) {
        // The index goes unchanged through getAt to getNative, with no bounds check in Java.
        GenerateTranscriptInfo at = getAt(i);
        return at;
    }

    public static long getCPtr(VectorOfGenerateTranscriptInfo vectorOfGenerateTranscriptInfo) {
        // Returns 0 for a null argument. For an owning vector it reads the cleanup wrapper's
        // pointer, so after the wrapper has run it yields 0 rather than the freed handle. For a
        // non-owning vector it returns the pointer field.
        long j = vectorOfGenerateTranscriptInfo == null ? 0L : vectorOfGenerateTranscriptInfo.cleanup != null ? vectorOfGenerateTranscriptInfo.cleanup.pointer : vectorOfGenerateTranscriptInfo.pointer;
        return j;
    }

    @Override
    public GenerateTranscriptInfo remove(int i) {
        // Goes through removeAt, which increments modCount before the native remove.
        GenerateTranscriptInfo removeAt = removeAt(i);
        return removeAt;
    }

    @Override
    public boolean add(GenerateTranscriptInfo obj) {
        // Always true when the body runs, since append returns true.
        boolean append = append((GenerateTranscriptInfo) obj);
        return append;
    }

    private void addNative(GenerateTranscriptInfo generateTranscriptInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(generateTranscriptInfo, this, changeQuickRedirect, false, 281146).a) {
            // Passes the native append both the element's handle, from
            // GenerateTranscriptInfo.getCPointer, and the Java object.
            GenerateTranscriptSegmentsForSubtitleModuleJNI.VectorOfGenerateTranscriptInfo_doAdd__SWIG_0(this.pointer, this, GenerateTranscriptInfo.getCPointer(generateTranscriptInfo), generateTranscriptInfo);
        }
    }

    /**
     * Takes only a raw handle and is static, so CustomCleanupWrapper.run can delete the vector
     * knowing nothing but a long.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 281136).a) {
            GenerateTranscriptSegmentsForSubtitleModuleJNI.delete_VectorOfGenerateTranscriptInfo(j);
        }
    }

    private GenerateTranscriptInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 281141);
            if (proxy.a) {
                GenerateTranscriptInfo generateTranscriptInfo = (GenerateTranscriptInfo) proxy.b;
                return generateTranscriptInfo;
            }
        }
        // The removed element's handle is wrapped with ownership flag true, whereas getNative
        // wraps with false.
        GenerateTranscriptInfo generateTranscriptInfo2 = new GenerateTranscriptInfo(GenerateTranscriptSegmentsForSubtitleModuleJNI.VectorOfGenerateTranscriptInfo_doRemove(this.pointer, this, i), true);
        return generateTranscriptInfo2;
    }

    private GenerateTranscriptInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 281133);
            if (proxy.a) {
                GenerateTranscriptInfo generateTranscriptInfo = (GenerateTranscriptInfo) proxy.b;
                return generateTranscriptInfo;
            }
        }
        // Ownership flag false here; removeNative and setNative pass true.
        GenerateTranscriptInfo generateTranscriptInfo2 = new GenerateTranscriptInfo(GenerateTranscriptSegmentsForSubtitleModuleJNI.VectorOfGenerateTranscriptInfo_doGet(this.pointer, this, i), false);
        return generateTranscriptInfo2;
    }

    public GenerateTranscriptInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 281145);
            if (proxy.a) {
                GenerateTranscriptInfo generateTranscriptInfo = (GenerateTranscriptInfo) proxy.b;
                return generateTranscriptInfo;
            }
        }
        // Incrementing modCount first makes an open AbstractList iterator fail with
        // ConcurrentModificationException on its next step rather than read shifted positions.
        this.modCount++;
        GenerateTranscriptInfo removeNative = removeNative(i);
        return removeNative;
    }

    public GenerateTranscriptInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 281144);
            if (proxy.a) {
                GenerateTranscriptInfo generateTranscriptInfo = (GenerateTranscriptInfo) proxy.b;
                return generateTranscriptInfo;
            }
        }
        GenerateTranscriptInfo nativeList = getNative(i);
        return nativeList;
    }

    public boolean append(GenerateTranscriptInfo generateTranscriptInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(generateTranscriptInfo, this, changeQuickRedirect, false, 281134);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Steps run in order: modCount, then the native append, then the object is recorded in
        // elements. If the hook handles the call, none of them runs.
        this.modCount++;
        addNative(generateTranscriptInfo);
        this.elements.add(generateTranscriptInfo);
        return true;
    }

    @Override
    public void add(int i, GenerateTranscriptInfo obj) {
        // Delegates to insertAt; the index is not validated in Java.
        insertAt(i, (GenerateTranscriptInfo) obj);
    }

    @Override
    public GenerateTranscriptInfo set(int i, GenerateTranscriptInfo obj) {
        GenerateTranscriptInfo at = setAt(i, (GenerateTranscriptInfo) obj);
        return at;
    }

    /**
     * j is a native vector handle and z tells whether this wrapper owns it. With z true, a
     * CustomCleanupWrapper with the same handle is built and passed with this object to
     * registerCleaner. With z false, cleanup stays null, getCPtr returns the pointer field, and no
     * code here frees j. If the hook handles the call, no field is set.
     */
    public VectorOfGenerateTranscriptInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 281143).a) {
            this.elements = new ArrayList();
            this.pointer = j;
            this.swigOwnsMemory = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanup = customCleanupWrapper;
                GenerateTranscriptSegmentsForSubtitleModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanup = null;
            }
        }
    }

    private void insertNative(int i, GenerateTranscriptInfo generateTranscriptInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, generateTranscriptInfo, this, changeQuickRedirect, false, 281155).a) {
            // The indexed overload doAdd__SWIG_1 is used here, in contrast with doAdd__SWIG_0 in
            // addNative, which has no index.
            GenerateTranscriptSegmentsForSubtitleModuleJNI.VectorOfGenerateTranscriptInfo_doAdd__SWIG_1(this.pointer, this, i, GenerateTranscriptInfo.getCPointer(generateTranscriptInfo), generateTranscriptInfo);
        }
    }

    private GenerateTranscriptInfo setNative(int i, GenerateTranscriptInfo generateTranscriptInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, generateTranscriptInfo, this, changeQuickRedirect, false, 281138);
            if (proxy.a) {
                GenerateTranscriptInfo generateTranscriptInfo2 = (GenerateTranscriptInfo) proxy.b;
                return generateTranscriptInfo2;
            }
        }
        // Wraps the handle that doSet returns with ownership flag true.
        GenerateTranscriptInfo generateTranscriptInfo3 = new GenerateTranscriptInfo(GenerateTranscriptSegmentsForSubtitleModuleJNI.VectorOfGenerateTranscriptInfo_doSet(this.pointer, this, i, GenerateTranscriptInfo.getCPointer(generateTranscriptInfo), generateTranscriptInfo), true);
        return generateTranscriptInfo3;
    }

    public void insertAt(int i, GenerateTranscriptInfo generateTranscriptInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, generateTranscriptInfo, this, changeQuickRedirect, false, 281140).a) {
            this.modCount++;
            // The object is appended to the end of elements regardless of i, and before the native
            // insert is attempted.
            this.elements.add(generateTranscriptInfo);
            insertNative(i, generateTranscriptInfo);
        }
    }

    public GenerateTranscriptInfo setAt(int i, GenerateTranscriptInfo generateTranscriptInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, generateTranscriptInfo, this, changeQuickRedirect, false, 281150);
            if (proxy.a) {
                GenerateTranscriptInfo generateTranscriptInfo2 = (GenerateTranscriptInfo) proxy.b;
                return generateTranscriptInfo2;
            }
        }
        // No modCount change: replacing an element keeps the size the same, and AbstractList
        // treats only size changes as structural.
        this.elements.add(generateTranscriptInfo);
        GenerateTranscriptInfo nativeSet = setNative(i, generateTranscriptInfo);
        return nativeSet;
    }

    /**
     * Stores its own handle and owned flag, so the vector can be deleted without reaching the
     * vector object; getCPtr also reads its pointer.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;

        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 281131).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.owned) {
                        // Clearing owned before the delete means a second run cannot delete the
                        // same handle again.
                        this.owned = false;
                        VectorOfGenerateTranscriptInfo.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        /**
         * Copies the handle and ownership flag given to the vector's constructor, unless the hook
         * handles the call.
         */
        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 281130).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }
}
