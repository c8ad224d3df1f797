/*
 * Carries the content submitted for a security check: a scene string, lists of text, images,
 * videos, audio and files, a face-detection skip flag, an asset id and an agent name. Gson writes
 * each field under its @SerializedName key. Every method checks the shared static
 * changeQuickRedirect first. When it is non-null, the method calls PatchProxy.a with a fixed int
 * and returns the proxy's value if its a flag is set. Without a redirect, the class behaves as a
 * nine-field value type with equality, hashing, copy and destructuring in constructor order.
 */
package com.bytedance.ralmedor.protocol.model.api.security.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.security.kotlin.Audio
import com.bytedance.ralmedor.protocol.model.business.common.security.kotlin.File
import com.bytedance.ralmedor.protocol.model.business.common.security.kotlin.Image
import com.bytedance.ralmedor.protocol.model.business.common.security.kotlin.Video
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All nine parameters default to null, so a request can carry any mix of text and media lists, for
 * example only textList with a scene.
 */
public class SecurityCheckRequest(scene: String? = null, textList: List<String>? = null, imageList: List<Image>? = null, videoList: List<Video>? = null, audioList: List<Audio>? = null, fileList: List<File>? = null, skipFaceDetection: Boolean? = null, pippitAssetId: String? = null, agentName: String? = null) : Serializable {
    @SerializedName("scene")
    public val scene: String?
    @SerializedName("text_list")
    public val textList: List<String>?
    @SerializedName("image_list")
    public val imageList: List<Image>?
    @SerializedName("video_list")
    public val videoList: List<Video>?
    @SerializedName("audio_list")
    public val audioList: List<Audio>?
    @SerializedName("file_list")
    public val fileList: List<File>?
    @SerializedName("skip_face_detection")
    public val skipFaceDetection: Boolean?
    @SerializedName("pippit_asset_id")
    public val pippitAssetId: String?
    @SerializedName("agent_name")
    public val agentName: String?
    @Transient
    @Volatile
    @JvmField
    public var robustFieldMap: Any? = null

    init {
        // Runs before any assignment on every construction path, including copy and the
        // no-argument constructor.
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        // An active hotfix may take over construction, in which case the fields stay unset
        val patched = patchRedirect != null && PatchProxy.a(scene, textList, imageList, videoList, audioList, fileList, skipFaceDetection, pippitAssetId, agentName, this, patchRedirect, false, 12616).a
        // One conditional per val: null when the proxy took over, otherwise the argument.
        this.scene = if (patched) null else scene
        this.textList = if (patched) null else textList
        this.imageList = if (patched) null else imageList
        this.videoList = if (patched) null else videoList
        this.audioList = if (patched) null else audioList
        this.fileList = if (patched) null else fileList
        // With Gson's default settings a null value is left out of the JSON, so a null
        // skipFaceDetection is not the same as sending false.
        this.skipFaceDetection = if (patched) null else skipFaceDetection
        this.pippitAssetId = if (patched) null else pippitAssetId
        this.agentName = if (patched) null else agentName
    }

    /**
     * Gives Gson a no-argument constructor. The primary init has already called PatchProxy.a with
     * 12616, so with a redirect set this body makes a second call with 12615 and ignores its
     * result.
     */
    public constructor() : this(null, null, null, null, null, null, null, null, null) {
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 12615)
        }
    }

    public override fun toString(): String {
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var result: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 12613)
            if (result.a) {
                var retObject: Any? = result.b
                retObject as String
                return retObject
            }
        }
        // Returns just the class name, so no text, media or asset id from the request is printed
        // by toString.
        return javaClass.name
    }

    /**
     * component1 to component9 follow constructor order, from scene through agentName.
     */
    public operator fun component1(): String? {
        return this.scene
    }

    public operator fun component2(): List<String>? {
        return this.textList
    }

    public operator fun component3(): List<Image>? {
        return this.imageList
    }

    public operator fun component4(): List<Video>? {
        return this.videoList
    }

    public operator fun component5(): List<Audio>? {
        return this.audioList
    }

    public operator fun component6(): List<File>? {
        return this.fileList
    }

    public operator fun component7(): Boolean? {
        return this.skipFaceDetection
    }

    public operator fun component8(): String? {
        return this.pippitAssetId
    }

    public operator fun component9(): String? {
        return this.agentName
    }

    /**
     * Each argument defaults to the current value, so copy(agentName = "x") changes one field. The
     * lists are passed by reference, so the copy shares them with the original.
     */
    public fun copy(scene: String? = this.scene, textList: List<String>? = this.textList, imageList: List<Image>? = this.imageList, videoList: List<Video>? = this.videoList, audioList: List<Audio>? = this.audioList, fileList: List<File>? = this.fileList, skipFaceDetection: Boolean? = this.skipFaceDetection, pippitAssetId: String? = this.pippitAssetId, agentName: String? = this.agentName): SecurityCheckRequest {
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var result: PatchProxyResult = PatchProxy.a(scene, textList, imageList, videoList, audioList, fileList, skipFaceDetection, pippitAssetId, agentName, this, patchRedirect, false, 12614)
            if (result.a) {
                var retObject: Any? = result.b
                retObject as SecurityCheckRequest
                return retObject
            }
        }
        // Builds the copy through the primary constructor, so its init and redirect check run
        // again.
        return SecurityCheckRequest(scene, textList, imageList, videoList, audioList, fileList, skipFaceDetection, pippitAssetId, agentName)
    }

    public override fun equals(other: Any?): Boolean {
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var result: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 12612)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is SecurityCheckRequest) {
            return false
        }
        if ((this.scene != other.scene)) {
            return false
        }
        // List equality compares elements in order, so the same items in a different order make
        // two requests unequal.
        if ((this.textList != other.textList)) {
            return false
        }
        if ((this.imageList != other.imageList)) {
            return false
        }
        if ((this.videoList != other.videoList)) {
            return false
        }
        if ((this.audioList != other.audioList)) {
            return false
        }
        if ((this.fileList != other.fileList)) {
            return false
        }
        // Boolean? comparison keeps null, false and true distinct, matching how they serialize.
        if ((this.skipFaceDetection != other.skipFaceDetection)) {
            return false
        }
        if ((this.pippitAssetId != other.pippitAssetId)) {
            return false
        }
        if ((this.agentName != other.agentName)) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var result: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 12611)
            if (result.a) {
                return result.g
            }
        }
        // Folds all nine fields with multiplier 31, counting null as 0, and overflowing Int
        // arithmetic wraps. With only skipFaceDetection = true set, its hash 1231 is multiplied by
        // 31 twice for the two later fields, giving 1231*961 = 1182991.
        return ((((31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (this.scene?.hashCode() ?: 0) + (this.textList?.hashCode() ?: 0)) + (this.imageList?.hashCode() ?: 0)) + (this.videoList?.hashCode() ?: 0)) + (this.audioList?.hashCode() ?: 0)) + (this.fileList?.hashCode() ?: 0)) + (this.skipFaceDetection?.hashCode() ?: 0)) + (this.pippitAssetId?.hashCode() ?: 0)) + (this.agentName?.hashCode() ?: 0)))))
    }

    /**
     * This single shared field, when non-null, sends every method above through PatchProxy.a
     * first.
     */
    public companion object {
        // Non-null while a hotfix patch is active
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
