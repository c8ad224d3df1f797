/*
 * Builds an ordered list of playback resolutions once per process and answers lookups against it
 * by quality code or by name. On first access, init reads two settings: a JSON object keyed by
 * quality code, and a bracketed, comma-separated order string. It walks that order, taking each
 * entry from the JSON when the JSON has it and from the built-in table otherwise. If this produces
 * nothing, or both settings are empty, the full built-in table is used. Each final entry then gets
 * its list index as rank and is indexed by quality code and by name, and every query method reads
 * those two maps or the list.
 */
package com.ss.android.metaplayer.clientresselect.videomodel

import android.text.TextUtils
import com.ss.android.metaplayer.clientresselect.setting.MetaClaritySettingManager
import com.ss.ttvideoengine.model.VideoInfo
import org.json.JSONObject

object MetaResolutionInfoHelper {
    
    /**
     * Set only for an entry whose name equals "auto" ignoring case. The built-in table has no such
     * entry, so this stays null unless the config supplies one.
     */
    private var mAutoResolutionInfo: MetaResolutionInfo? = null
    /**
     * List position is the rank. Only init fills this list; nothing here changes it afterwards.
     */
    private val mResolutionOrderList = mutableListOf<MetaResolutionInfo>()
    /**
     * If two entries share a name, the later one wins here, but both stay in the ordered list.
     */
    private val mName2ResolutionInfoMap = mutableMapOf<String, MetaResolutionInfo>()
    private val mQualityDesc2ResolutionInfoMap = mutableMapOf<String, MetaResolutionInfo>()

    /**
     * Exposes the same backing list typed as read-only.
     */
    val allResolutionInfoOrderList: List<MetaResolutionInfo> get() = mResolutionOrderList
    
    val autoResolutionInfo: MetaResolutionInfo? get() = mAutoResolutionInfo

    /**
     * Runs on the object's first access, so settings must be ready by then. Later setting changes
     * are not read again.
     */
    init {
        tryInitResolutionInfos()
    }

    /**
     * Built lazily, only when some order entry has no JSON config. The map is keyed by the quality
     * code each entry carries.
     */
    private fun createDefaultResolutionInfoMap(): Map<String, MetaResolutionInfo> {
        val infoList = mutableListOf<MetaResolutionInfo>()
        genDefaultResolutionInfoList(infoList)
        return mutableMapOf<String, MetaResolutionInfo>().apply {
            infoList.forEach { info ->
                put(info.qualityDesc, info)
            }
        }
    }
    
    /**
     * Matches the built-in table's quality codes in the same order, so with no order setting the
     * default ranks follow that table.
     */
    private val defaultResolutionOrderList: List<String>
        get() = listOf(
            "8", "1", "2", "9", "3", "50", "51", "52", "4",
            "11", "14", "17", "10", "12", "15", "18", "5", "13", "16", "19",
        )

    private fun tryInitResolutionInfos() {
        val resolutionsConfig = MetaClaritySettingManager.getInstance().resolutionsConfig
        // Runs when at least one of the two settings is non-empty. If both are empty, the fallback
        // below handles it.
        if (resolutionsConfig.isNotEmpty() || MetaClaritySettingManager.getInstance().resolutionOrder.isNotEmpty()) {
            // Strips brackets, e.g. "[8,1,4]" becomes "8,1,4", which splits into "8", "1", "4".
            // Items are not trimmed, so entries must have no spaces to match a key.
            val resolutionOrder = MetaClaritySettingManager.getInstance().resolutionOrder.takeIf { it.isNotEmpty() }?.replace("[", "")?.replace("]", "")
            val resolutionOrderList = resolutionOrder?.split(",") ?: defaultResolutionOrderList
            var defaultInfoMap: Map<String, MetaResolutionInfo>? = null
            // A malformed config string makes JSONObject throw, and the exception propagates out
            // of init.
            val resolutionsConfigJson = if (resolutionsConfig.isNotEmpty()) JSONObject(resolutionsConfig) else null
            resolutionOrderList.forEach { resolutionOrder ->
                if (resolutionsConfigJson?.optString(resolutionOrder)?.isNotEmpty() == true) {
                    mResolutionOrderList.add(genResolutionInfo(resolutionOrder, resolutionsConfigJson.getString(resolutionOrder)))
                } else {
                    if (defaultInfoMap == null) {
                        defaultInfoMap = createDefaultResolutionInfoMap()
                    }
                    // Codes found neither in the JSON nor in the built-in table are skipped
                    // without error.
                    defaultInfoMap?.get(resolutionOrder)?.let { mResolutionOrderList.add(it) }
                }
            }
            // Guards against an order list in which nothing matched, e.g. "[99]".
            if (mResolutionOrderList.isEmpty()) {
                genDefaultResolutionInfoList(mResolutionOrderList)
            }
        }
        // Covers the case where both settings were empty and the block above was skipped.
        if (mResolutionOrderList.isEmpty()) {
            genDefaultResolutionInfoList(mResolutionOrderList)
        }
        // Rank equals the final list index. With the default order, code "4" (1080p) sits at index
        // 8, so its rank is 8.
        mResolutionOrderList.forEachIndexed { index, info ->
            mQualityDesc2ResolutionInfoMap[info.qualityDesc] = info
            mName2ResolutionInfoMap[info.name] = info
            info.rank = index
            if ("auto".equals(info.name, true)) {
                mAutoResolutionInfo = info
            }
        }
    }


    /**
     * Returns -1 for a null or unknown code, otherwise the entry's rank.
     */
    fun getIndexByQualityDesc(qualityDesc: String?): Int {
        val info = getResolutionInfo(qualityDesc)
        return info?.rank ?: -1
    }

    fun getResolutionInfo(qualityDesc: String?): MetaResolutionInfo? {
        return qualityDesc?.let { mQualityDesc2ResolutionInfoMap[qualityDesc] }
    }

    fun getResolutionInfoByName(name: String?): MetaResolutionInfo? {
        return name?.let { mName2ResolutionInfoMap[name] }
    }

    /**
     * Compares ignoring case. When no auto entry exists, the comparison target is null and the
     * result is false.
     */
    fun isAutoResolution(qualityDesc: String?): Boolean {
        return qualityDesc?.equals(mAutoResolutionInfo?.qualityDesc, true) == true
    }

    fun isHDRResolution(qualityDesc: String?): Boolean {
        return false
    }

    /**
     * Exact, case-sensitive match on the basic name, so a config entry must use "1080p" in
     * lowercase to count.
     */
    fun isQuality1080P(qualityDesc: String?): Boolean {
        val info = getResolutionInfo(qualityDesc)
        return info?.basicResolutionName == "1080p"
    }

    fun isQuality2K(qualityDesc: String?): Boolean {
        val info = getResolutionInfo(qualityDesc)
        return info?.basicResolutionName == "2k"
    }

    fun isQuality4K(qualityDesc: String?): Boolean {
        val info = getResolutionInfo(qualityDesc)
        return info?.basicResolutionName == "4k"
    }

    /**
     * Returns true at the first VideoInfo whose quality code passes isHDRResolution. A null or
     * empty list gives false.
     */
    fun isHDRVideo(videoInfos: List<VideoInfo>?): Boolean {
        videoInfos?.forEach { videoInfo ->
            if (isHDRResolution(MetaVideoClarityUtils.getQualityDesc(videoInfo))) {
                return true
            }
        }
        return false
    }

    /**
     * Output follows the order of the input codes, not the rank order. Empty or unknown codes are
     * skipped, and a code repeated in the input is added once per occurrence.
     */
    fun getResolutionInfoList(qualityDescList: List<String>?): List<MetaResolutionInfo> {
        val infoList = mutableListOf<MetaResolutionInfo>()
        qualityDescList?.forEach { qualityDesc ->
            if (!TextUtils.isEmpty(qualityDesc)) {
                mResolutionOrderList.forEach { info ->
                    if (info.qualityDesc == qualityDesc) {
                        infoList.add(info)
                    }
                }
            }
        }
        return infoList
    }

    /**
     * Appends to the given list without clearing it first.
     */
    private fun genDefaultResolutionInfoList(list: MutableList<MetaResolutionInfo>) {
        list.add(MetaResolutionInfo("240p", "8", "省流 240P", bottomMark = "省流", switchText = "省流240P", basicResolutionName = "240p"))
        list.add(MetaResolutionInfo("360p", "1", "省流 360P", bottomMark = "省流", switchText = "省流360P", basicResolutionName = "360p"))
        list.add(MetaResolutionInfo("480p", "2", "标清 480P", bottomMark = "标清", switchText = "标清480P", basicResolutionName = "480p"))
        list.add(MetaResolutionInfo("540p", "9", "标清 540P", bottomMark = "标清", switchText = "标清540P", basicResolutionName = "540p"))
        list.add(MetaResolutionInfo("720p", "3", "超清 720P", bottomMark = "超清", switchText = "超清720P", basicResolutionName = "720p"))
        list.add(MetaResolutionInfo("720p+", "50", "超清 720P+", bottomMark = "超清", switchText = "超清720P+", basicResolutionName = "720p"))
        list.add(MetaResolutionInfo("720p+ 50fps", "51", "超清 720P+", fps = 50, bottomMark = "超清", switchText = "超清720P+ 50帧", basicResolutionName = "720p"))
        list.add(MetaResolutionInfo("720p+ 60fps", "52", "超清 720P+", fps = 60, bottomMark = "超清", switchText = "超清720P+ 60帧", basicResolutionName = "720p"))
        list.add(MetaResolutionInfo("1080p", "4", "蓝光 1080P", bottomMark = "蓝光", switchText = "蓝光1080P", basicResolutionName = "1080p"))
        list.add(MetaResolutionInfo("1080p 50fps", "11", "蓝光 1080P", fps = 50, bottomMark = "蓝光", switchText = "蓝光1080P 50帧", basicResolutionName = "1080p"))
        list.add(MetaResolutionInfo("1080p 60fps", "14", "蓝光 1080P", fps = 60, bottomMark = "蓝光", switchText = "蓝光1080P 60帧", basicResolutionName = "1080p"))
        list.add(MetaResolutionInfo("1080p 120fps", "17", "蓝光 1080P", fps = 120, bottomMark = "蓝光", switchText = "蓝光1080P 120帧", basicResolutionName = "1080p"))
        // The 2K and 4K entries also fill the fourth positional argument, image; the fps variants
        // use it positionally together with fps and bottomMark.
        list.add(MetaResolutionInfo("2k", "10", "超清2K", "2K", bottomMark = "2K", switchText = "超清2K", basicResolutionName = "2k"))
        list.add(MetaResolutionInfo("2k 50fps", "12", "2K 50帧", "2K_fps", 50, "2K", switchText = "超清2K 50帧", basicResolutionName = "2k"))
        list.add(MetaResolutionInfo("2k 60fps", "15", "2K 60帧", "2K_fps", 60, "2K", switchText = "超清2K 60帧", basicResolutionName = "2k"))
        list.add(MetaResolutionInfo("2k 120fps", "18", "2K 120帧", "2K_fps", 120, "2K", switchText = "超清2K 120帧", basicResolutionName = "2k"))
        list.add(MetaResolutionInfo("4k", "5", "超清4K", "4K", bottomMark = "4K", switchText = "超清4K", basicResolutionName = "4k"))
        list.add(MetaResolutionInfo("4k 50fps", "13", "4K 50帧", "4K_fps", 50, "4K", switchText = "超清4K 50帧", basicResolutionName = "4k"))
        list.add(MetaResolutionInfo("4k 60fps", "16", "4K 60帧", "4K_fps", 60, "4K", switchText = "超清4K 60帧", basicResolutionName = "4k"))
        list.add(MetaResolutionInfo("4k 120fps", "19", "4K 120帧", "4K_fps", 120, "4K", switchText = "超清4K 120帧", basicResolutionName = "4k"))
    }

    /**
     * The order entry becomes the second constructor argument, the quality code. Missing string
     * fields default to an empty string, and a missing fps defaults to 0.
     */
    private fun genResolutionInfo(resolutionOrder: String, resolutionInfoString: String): MetaResolutionInfo {
        val resolutionInfoJson = JSONObject(resolutionInfoString)
        val resolutionName = resolutionInfoJson.optString("name", "")
        val clarity = resolutionInfoJson.optString("title", "")
        val image = resolutionInfoJson.optString("image", "")
        val fps: Int = resolutionInfoJson.optInt("fps", 0)
        val bottomMark = resolutionInfoJson.optString("bottom_mark", "")
        val bottomMarkImage = resolutionInfoJson.optString("bottom_mark_image", "")
        val switchText = resolutionInfoJson.optString("switch_text", "")
        val autoTitle = resolutionInfoJson.optString("auto_title", "")
        // When basic_name is absent, it is derived from the name field instead.
        val basicResolutionName =
            resolutionInfoJson.optString("basic_name", MetaVideoClarityUtils.getBasicResolutionName(resolutionInfoJson.optString("name", "")))
        // Arguments are positional, so this order must match the MetaResolutionInfo constructor.
        return MetaResolutionInfo(
            resolutionName,
            resolutionOrder,
            clarity,
            image,
            fps,
            bottomMark,
            bottomMarkImage,
            switchText,
            autoTitle,
            basicResolutionName
        )
    }
}
