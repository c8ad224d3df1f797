/*
 * Presents a native vector of GenerateSubtitleWord objects as a java.util List, forwarding every
 * read, write and size query through SubtitleDataModuleJNI with the handle held in pointer. The
 * List methods get, add, set and remove route to the public getAt, append, insertAt, setAt and
 * removeAt, which call private helpers that make the JNI calls. Every method first offers its call
 * to the static patchRedirect hook through PatchProxy.a and returns the hook's result when its a
 * flag is set. An owning instance hands a nested Runnable to registerCleaner, and that Runnable
 * frees the native vector when run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfGenerateSubtitleWord extends AbstractList<GenerateSubtitleWord> implements RandomAccess {
    /**
     * Shared by all instances; while it is null every method runs its own body, otherwise each
     * method passes its arguments and its own numeric id to PatchProxy.a first.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * References to each object passed to append, insertAt or setAt. Entries are only ever added,
     * at the end and in call order, so its length and order need not match the native vector.
     */
    private transient ArrayList elements;
    /**
     * Native handle given as the first argument to every JNI call; assigned once, in the
     * two-argument constructor.
     */
    private transient long pointer;
    /**
     * True when this instance was built as owner of the native vector, the same case in which the
     * constructor creates cleanup.
     */
    protected transient boolean swigOwnsMemory;

    private transient CustomCleanupWrapper cleanup;

    /**
     * Creates a new native vector and wraps it as owner, so the two-argument constructor registers
     * cleanup for it. The hook check here runs only after that constructor has finished.
     */
    public VectorOfGenerateSubtitleWord() {
        this(SubtitleDataModuleJNI.new_VectorOfGenerateSubtitleWord(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281129).a) {
        }
    }

    /**
     * The element count comes from the native vector. AbstractList's iterator, equals and hashCode
     * are built on size() and get, so they also reach native code through this method and
     * getNative.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 281118);
            if (proxy.a) {
                return proxy.g;
            }
        }
        int VectorOfGenerateSubtitleWord_doSize = SubtitleDataModuleJNI.VectorOfGenerateSubtitleWord_doSize(this.pointer, this);
        return VectorOfGenerateSubtitleWord_doSize;
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 281110).a) {
            // Empties only the native vector; the elements list keeps its references.
            SubtitleDataModuleJNI.VectorOfGenerateSubtitleWord_clear(this.pointer, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 281113);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Answered by its own native call rather than by comparing size() with zero.
        boolean VectorOfGenerateSubtitleWord_isEmpty = SubtitleDataModuleJNI.VectorOfGenerateSubtitleWord_isEmpty(this.pointer, this);
        return VectorOfGenerateSubtitleWord_isEmpty;
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 281124);
            if (proxy.a) {
                return proxy.g;
            }
        }
        int nativeSize = nativeSize();
        return nativeSize;
    }

    @Override
    public GenerateSubtitleWord get(int i) {
        // i is passed unchanged through getAt to getNative; no bounds check is made on the Java
        // side.
        GenerateSubtitleWord at = getAt(i);
        return at;
    }

    @Override
    public GenerateSubtitleWord remove(int i) {
        // Routes through removeAt, which increments modCount before the native removal.
        GenerateSubtitleWord removeAt = removeAt(i);
        return removeAt;
    }

    @Override
    public boolean add(GenerateSubtitleWord obj) {
        // Returns true whenever the body runs, because append always does.
        boolean append = append((GenerateSubtitleWord) obj);
        return append;
    }

    private void addNative(GenerateSubtitleWord generateSubtitleWord) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(generateSubtitleWord, this, changeQuickRedirect, false, 281112).a) {
            // The native append receives both the word's native handle, from
            // GenerateSubtitleWord.getCPointer, and the Java object itself.
            SubtitleDataModuleJNI.VectorOfGenerateSubtitleWord_doAdd__SWIG_0(this.pointer, this, GenerateSubtitleWord.getCPointer(generateSubtitleWord), generateSubtitleWord);
        }
    }

    /**
     * Static and taking only a raw handle, so CustomCleanupWrapper.run can free the vector while
     * holding nothing but a long.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 281108).a) {
            SubtitleDataModuleJNI.delete_VectorOfGenerateSubtitleWord(j);
        }
    }

    private GenerateSubtitleWord removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 281111);
            if (proxy.a) {
                GenerateSubtitleWord generateSubtitleWord = (GenerateSubtitleWord) proxy.b;
                return generateSubtitleWord;
            }
        }
        // The removed element's handle is wrapped with true as the ownership flag. getNative
        // passes false for the same position.
        GenerateSubtitleWord generateSubtitleWord2 = new GenerateSubtitleWord(SubtitleDataModuleJNI.VectorOfGenerateSubtitleWord_doRemove(this.pointer, this, i), true);
        return generateSubtitleWord2;
    }

    private GenerateSubtitleWord getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 281106);
            if (proxy.a) {
                GenerateSubtitleWord generateSubtitleWord = (GenerateSubtitleWord) proxy.b;
                return generateSubtitleWord;
            }
        }
        // Passes false as the ownership flag, unlike removeNative and setNative, which pass true.
        GenerateSubtitleWord generateSubtitleWord2 = new GenerateSubtitleWord(SubtitleDataModuleJNI.VectorOfGenerateSubtitleWord_doGet(this.pointer, this, i), false);
        return generateSubtitleWord2;
    }

    public GenerateSubtitleWord removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 281121);
            if (proxy.a) {
                GenerateSubtitleWord generateSubtitleWord = (GenerateSubtitleWord) proxy.b;
                return generateSubtitleWord;
            }
        }
        // Bumping modCount before the native removal lets an AbstractList iterator that is already
        // open throw ConcurrentModificationException on its next step.
        this.modCount++;
        GenerateSubtitleWord removeNative = removeNative(i);
        return removeNative;
    }

    public GenerateSubtitleWord getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 281120);
            if (proxy.a) {
                GenerateSubtitleWord generateSubtitleWord = (GenerateSubtitleWord) proxy.b;
                return generateSubtitleWord;
            }
        }
        GenerateSubtitleWord nativeList = getNative(i);
        return nativeList;
    }

    public boolean append(GenerateSubtitleWord generateSubtitleWord) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(generateSubtitleWord, this, changeQuickRedirect, false, 281109);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Order is modCount, then the native append, then recording the object in elements. A hook
        // that takes the call skips all three.
        this.modCount++;
        addNative(generateSubtitleWord);
        this.elements.add(generateSubtitleWord);
        return true;
    }

    @Override
    public void add(int i, GenerateSubtitleWord obj) {
        // Delegates to insertAt, so i reaches the native insert unchecked.
        insertAt(i, (GenerateSubtitleWord) obj);
    }

    @Override
    public GenerateSubtitleWord set(int i, GenerateSubtitleWord obj) {
        GenerateSubtitleWord at = setAt(i, (GenerateSubtitleWord) obj);
        return at;
    }

    /**
     * j is an existing native vector handle and z says whether this wrapper owns it. With z true,
     * a CustomCleanupWrapper holding the same handle is created and passed with this object to
     * registerCleaner. With z false, cleanup stays null and nothing in this class frees j. If the
     * hook takes the call, none of the fields is assigned.
     */
    public VectorOfGenerateSubtitleWord(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 281115).a) {
            this.elements = new ArrayList();
            this.pointer = j;
            this.swigOwnsMemory = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanup = customCleanupWrapper;
                SubtitleDataModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanup = null;
            }
        }
    }

    private void insertNative(int i, GenerateSubtitleWord generateSubtitleWord) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, generateSubtitleWord, this, changeQuickRedirect, false, 281128).a) {
            // Uses the indexed overload doAdd__SWIG_1, where addNative uses doAdd__SWIG_0, which
            // takes no index.
            SubtitleDataModuleJNI.VectorOfGenerateSubtitleWord_doAdd__SWIG_1(this.pointer, this, i, GenerateSubtitleWord.getCPointer(generateSubtitleWord), generateSubtitleWord);
        }
    }

    private GenerateSubtitleWord setNative(int i, GenerateSubtitleWord generateSubtitleWord) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, generateSubtitleWord, this, changeQuickRedirect, false, 281116);
            if (proxy.a) {
                GenerateSubtitleWord generateSubtitleWord2 = (GenerateSubtitleWord) proxy.b;
                return generateSubtitleWord2;
            }
        }
        // The handle returned by doSet is wrapped with true as the ownership flag.
        GenerateSubtitleWord generateSubtitleWord3 = new GenerateSubtitleWord(SubtitleDataModuleJNI.VectorOfGenerateSubtitleWord_doSet(this.pointer, this, i, GenerateSubtitleWord.getCPointer(generateSubtitleWord), generateSubtitleWord), true);
        return generateSubtitleWord3;
    }

    public void insertAt(int i, GenerateSubtitleWord generateSubtitleWord) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, generateSubtitleWord, this, changeQuickRedirect, false, 281104).a) {
            this.modCount++;
            // The object goes to the end of elements whatever i is, and this happens before the
            // native insert.
            this.elements.add(generateSubtitleWord);
            insertNative(i, generateSubtitleWord);
        }
    }

    public GenerateSubtitleWord setAt(int i, GenerateSubtitleWord generateSubtitleWord) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, generateSubtitleWord, this, changeQuickRedirect, false, 281126);
            if (proxy.a) {
                GenerateSubtitleWord generateSubtitleWord2 = (GenerateSubtitleWord) proxy.b;
                return generateSubtitleWord2;
            }
        }
        // modCount is not changed because replacing an element keeps the size, and AbstractList
        // counts only structural changes.
        this.elements.add(generateSubtitleWord);
        GenerateSubtitleWord nativeSet = setNative(i, generateSubtitleWord);
        return nativeSet;
    }

    /**
     * Keeps its own copy of the handle and owned flag, so freeing needs no reference back to the
     * vector object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;

        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 281103).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.owned) {
                        // owned is cleared before deleteNative, so a later run cannot delete the
                        // same handle a second time.
                        this.owned = false;
                        VectorOfGenerateSubtitleWord.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        /**
         * Stores the same handle and ownership flag the vector's constructor received, unless the
         * hook takes the call.
         */
        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 281102).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }
}
