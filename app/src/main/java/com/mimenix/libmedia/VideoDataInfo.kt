/*
 * Holds one video's playback inputs and decides whether the video can be played. The eight
 * constructor properties are the only ones used by the hand-written equals, hashCode and toString.
 * pcdnKey, tag and callCurrentPlaybackTime live in the body, so all three methods ignore them.
 * isAvailable also reads the app name from the core config, so the same data can pass for one app
 * and fail for another. Each method lets a patch held in patchRedirect supply its result first.
 */
package com.mimenix.libmedia

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC

data class VideoDataInfo(val videoKey: String, val playInfoList: List<PlayInfo>, val duration: Long, val subTag: String, val videoId: String, val authorName:String, var mute:Boolean, var decodeNotRender:Boolean){
        companion object {
                @JvmField
                var patchRedirect: ChangeQuickRedirect? =null
        }

        /** PCDN key of the video; empty unless the feed gives one, and then the video key is used. */
        var pcdnKey: String = ""

        /** Player tag handed on in the play request's options. */
        var tag: String = ""

        /** Whether the player reports its current playback time. */
        var callCurrentPlaybackTime: Boolean = false

        /**
         * Needs a non-blank videoKey and at least one PlayInfo, and only the first PlayInfo's URLs
         * are checked. For the app name matched in the literal below, urlList must be non-empty.
         * For any other app, either url or urlList is enough. For example, a first entry with url
         * set and an empty urlList passes only in the second case.
         */
        fun isAvailable(): Boolean {
                if (patchRedirect != null) {
                        val patchProxyResult =
                            PatchProxy.a(this, patchRedirect, false, 174819)
                        if (patchProxyResult.a) {
                                return patchProxyResult.e
                        }
                }
                return if ("CapCut" == IaC.getCoreConfigApi().getAppName()) {
                    videoKey.isNotBlank() && videoKey.isNotEmpty() && playInfoList.isNotEmpty() && playInfoList[0].urlList.isNotEmpty()
                } else {
                    videoKey.isNotBlank() && videoKey.isNotEmpty() && playInfoList.isNotEmpty() && (playInfoList[0].url.isNotEmpty() || playInfoList[0].urlList.isNotEmpty())
                }
        }


        /**
         * Compares the constructor properties in order and stops at the first difference, so two
         * instances that differ only in pcdnKey, tag or callCurrentPlaybackTime are equal.
         * playInfoList uses List equality, so element order and PlayInfo's own equals both matter.
         */
        override fun equals(other: Any?): Boolean {
                if (patchRedirect != null) {
                        val patchProxyResult =
                            PatchProxy.a(other , this, patchRedirect, false, 174817)
                        if (patchProxyResult.a) {
                                return patchProxyResult.e
                        }
                }
                if (this === other) return true
                if (other !is VideoDataInfo) return false
                if (this.videoKey != other.videoKey) return false
                if (this.playInfoList != other.playInfoList) return false
                if (this.duration != other.duration) return false
                if (this.subTag != other.subTag) return false
                if (this.videoId != other.videoId) return false
                if (this.authorName != other.authorName) return false
                if (this.mute != other.mute) return false
                if (this.decodeNotRender != other.decodeNotRender) return false
                return true
        }

        /**
         * Folds the same eight fields as equals with a multiplier of 31, and the booleans count as
         * 1 or 0. For example, with every earlier term 0, mute true and decodeNotRender false give
         * 31*(31*0+1)+0 = 31. Because mute and decodeNotRender are var, changing either one
         * changes the hash of an instance already stored in a hash-based collection.
         */
        override fun hashCode(): Int {
                if (patchRedirect != null) {
                        val patchProxyResult =
                            PatchProxy.a(this, patchRedirect, false, 174816)
                        if (patchProxyResult.a) {
                                return patchProxyResult.g
                        }
                }
                var result = videoKey.hashCode()
                result = 31 * result + playInfoList.hashCode()
                result = 31 * result + duration.hashCode()
                result = 31 * result + subTag.hashCode()
                result = 31 * result + videoId.hashCode()
                result = 31 * result + authorName.hashCode()
                result = 31 * result + (if (mute) 1 else 0)
                result = 31 * result + (if (decodeNotRender) 1 else 0)
                return result
        }

        /**
         * Prints only the constructor properties, the same set that equals compares.
         */
        override fun toString(): String {
                if (patchRedirect != null) {
                        val patchProxyResult =
                            PatchProxy.a(this, patchRedirect, false, 174820)
                        if (patchProxyResult.a) {
                                return patchProxyResult.b as String
                        }
                }
                return "VideoDataInfo(videoKey=$videoKey, playInfoList=$playInfoList, duration=$duration, subTag=$subTag, videoId=$videoId, authorName=$authorName, mute=$mute, decodeNotRender=$decodeNotRender)"
        }
}
