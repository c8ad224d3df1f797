/*
 * Holds one recoverable cloud material upload: the owner, space and folder IDs, the file's path,
 * name and size, its material type and cover, flags for copy-link origin, start and recovery, and
 * a task key. Every constructor argument has a zero, empty or false default, so an instance can be
 * built with no arguments and filled in later. Each String property declared in the body first
 * offers its new value to the hotfix redirect and writes its backing field only when no patch
 * takes the call. The companion's changeQuickRedirect is the one piece of state shared by all
 * instances, and it is read on every guarded call.
 */
package com.lemon.lv.database.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Parameters without var are plain constructor arguments; they only seed the body properties of
 * the same name.
 */
class CloudMaterialUploadRecoverEntity(var id: Int = 0,
                                       var uid: Long = 0,
                                       var spaceId: Long = 0,
                                       var folderId: Long = 0,

                                       filePath: String = "",
                                       fileName: String = "",
                                       var fileSize: Long = 0,
                                       materialType: String = "",
                                       coverPath: String = "",
                                       fromCopyLink: Boolean = false,
                                       uploadFrom: String = "",
                                       isStart: Boolean = false,
                                       hasRecover: Boolean = false,
                                       taskDBKey: String = ""
) {

    var filePath = filePath
        set(value) {
            val redirect = changeQuickRedirect
            // When a patch reports the call as handled, the setter returns early, so the field
            // keeps its old value.
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136162).a) {
                return
            }

            field = value
        }

    var fileName = fileName
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136164).a) {
                return
            }

            field = value
        }

    var materialType = materialType
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136159).a) {
                return
            }

            field = value
        }

    var coverPath = coverPath
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136163).a) {
                return
            }

            field = value
        }

    /**
     * This Boolean and the two below have default accessors with no redirect check, like the var
     * constructor properties.
     */
    var fromCopyLink = fromCopyLink

    var uploadFrom = uploadFrom
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136157).a) {
                return
            }

            field = value
        }

    var isStart = isStart

    var hasRecover = hasRecover

    var taskDBKey = taskDBKey
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136158).a) {
                return
            }

            field = value
        }

    /**
     * A patched result is cast to String; otherwise the text lists the fields from uid through
     * taskDBKey, without id or hasRecover.
     */
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 136161)
            if (result.a) {
                return result.b as String
            }
        }

        return "uid: $uid paceId: $spaceId folderId: $folderId filePath: $filePath " +
                "fileName: $fileName fileSize: $fileSize materialType: $materialType " +
                "coverPath: $coverPath fromCopyLink:$fromCopyLink uploadFrom:$uploadFrom " +
                "isStart:$isStart taskDBKey: $taskDBKey"
    }

    /**
     * Shared by every instance, so installing one redirect affects all getters and setters guarded
     * above at once.
     */
    companion object {
        // Set by the hotfix framework when a patch replaces methods of this class
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
