/*
 * Models each request the local media dispatcher accepts as a sealed hierarchy, so a when over
 * LocalMediaAction can cover every case. The load-type actions share a folder, media types, a load
 * size and a caller tag through LoadAction.
 */
package com.mimenix.gallery.api.local.repo

import com.lm.components.permission.PermissionUtil
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import kotlinx.coroutines.CompletableDeferred

sealed class LocalMediaAction(val key: String) {
    companion object {}

    /**
     * The default text is the key plus a suffix, for example ClearAll-Action; Load, Refresh and
     * PermissionChange override it with their own fields.
     */
    override fun toString(): String {
        return "$key-Action"
    }

    class ClearAll(): LocalMediaAction("ClearAll")

    class Inspect(val from: String) : LocalMediaAction("Inspect")

    abstract class LoadAction(
        key: String,
        open val folderKey: FolderKey,
        open val types: Array<LocalMediaData.Type>,
        open val loadSize: Int,
        open val from: String
    ) : LocalMediaAction(key)

    /**
     * The positional order differs from Load: from comes before loadSize, which defaults to
     * Int.MAX_VALUE. Each instance gets a fresh promise by default, which the caller can await for
     * the loaded category model.
     */
    class LoadAll(
        folderKey: FolderKey,
        types: Array<LocalMediaData.Type>,
        from: String,
        loadSize: Int = Int.MAX_VALUE,
        val promise: CompletableDeferred<LocalMediaCategoryModel> =
            CompletableDeferred<LocalMediaCategoryModel>()
    ) : LoadAction("LoadAll", folderKey, types, loadSize, from)

    class Load(
        folderKey: FolderKey,
        types: Array<LocalMediaData.Type>,
        loadSize: Int,
        from: String
    ) : LoadAction("Load", folderKey, types, loadSize, from) {
        override fun toString(): String {
            return "Load(folderKey=${folderKey.key}, types=${types.contentToString()}, size=${loadSize}, from=$from)"
        }
    }

    /**
     * The defaults target every folder and every media type.
     */
    class Refresh(
        folderKey: FolderKey = FolderKey.all,
        types: Array<LocalMediaData.Type> = LocalMediaData.Type.values(),
        loadSize: Int,
        from: String
    ) : LoadAction("Refresh", folderKey, types, loadSize, from) {
        override fun toString(): String {
            return "Refresh(from:$from, folderKey=${folderKey.key}, loadSize=$loadSize)"
        }
    }

    /**
     * Because before is nullable, a change can be reported when there was no earlier result.
     */
    class PermissionChange(
        val before: PermissionUtil.MediaGrantResult?,
        val current: PermissionUtil.MediaGrantResult
    ) : LocalMediaAction("PermissionChange") {
        override fun toString(): String {
            return "PermissionChange(before=$before, current=$current)"
        }
    }
}
