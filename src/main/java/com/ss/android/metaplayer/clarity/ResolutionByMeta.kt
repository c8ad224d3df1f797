/*
 * Adapts a player-side MetaResolution into the IPlayResolution shape by deriving a ResolutionType
 * once at construction and keeping the original value alongside it. The companion object holds
 * stateless helpers that turn a MetaResolution into display text: a clarity label, a quality label
 * and an optional frame-rate label. A reverse lookup maps a videoResolution string back to a
 * ResolutionType using the same pairs as the constructor, so the two tables stay consistent only
 * if they are edited together.
 */
package com.ss.android.metaplayer.clarity

import com.ss.android.metaplayer.api.player.MetaResolution
import com.ss.android.metaplayer.clarity.api.IPlayResolution

/**
 * 将 MetaResolution 转为内部使用的 IPlayResolution
 */
class ResolutionByMeta(resolution: MetaResolution) : IPlayResolution {

    /**
     * Evaluated once during construction, so type never changes afterwards; a MetaResolution not
     * listed below falls to the else branch and yields TYPE_UNKNOW.
     */
    override val type: ResolutionType = when(resolution) {
        MetaResolution.Auto -> ResolutionType.TYPE_AUTO
        MetaResolution.L_Standard -> ResolutionType.TYPE_240P
        MetaResolution.L_Standard_HDR -> ResolutionType.TYPE_240P_HDR
        MetaResolution.Standard -> ResolutionType.TYPE_360P
        MetaResolution.Standard_HDR -> ResolutionType.TYPE_360P_HDR
        MetaResolution.High -> ResolutionType.TYPE_480P
        MetaResolution.High_HDR -> ResolutionType.TYPE_480P_HDR
        MetaResolution.H_High -> ResolutionType.TYPE_540P
        MetaResolution.H_High_HDR -> ResolutionType.TYPE_540P_HDR
        MetaResolution.SuperHigh -> ResolutionType.TYPE_720P
        MetaResolution.SuperHigh_HDR -> ResolutionType.TYPE_720P_HDR
        MetaResolution.ExtremelyHigh -> ResolutionType.TYPE_1080P
        MetaResolution.ExtremelyHigh_HDR -> ResolutionType.TYPE_1080P_HDR
        MetaResolution.ExtremelyHigh_50F -> ResolutionType.TYPE_1080P_50F
        MetaResolution.ExtremelyHigh_60F -> ResolutionType.TYPE_1080P_60F
        MetaResolution.ExtremelyHigh_120F -> ResolutionType.TYPE_1080P_120F
        MetaResolution.TwoK -> ResolutionType.TYPE_2K
        MetaResolution.TwoK_HDR -> ResolutionType.TYPE_2K_HDR
        MetaResolution.TwoK_50F -> ResolutionType.TYPE_2K_50F
        MetaResolution.TwoK_60F -> ResolutionType.TYPE_2K_60F
        MetaResolution.TwoK_120F -> ResolutionType.TYPE_2K_120F
        MetaResolution.FourK -> ResolutionType.TYPE_4K
        MetaResolution.FourK_HDR -> ResolutionType.TYPE_4K_HDR
        MetaResolution.FourK_50F -> ResolutionType.TYPE_4K_50F
        MetaResolution.FourK_60F -> ResolutionType.TYPE_4K_60F
        MetaResolution.FourK_120F -> ResolutionType.TYPE_4K_120F
        MetaResolution.HDR -> ResolutionType.TYPE_HDR
        else -> ResolutionType.TYPE_UNKNOW
    }

    /**
     * Keeps the exact input so callers can recover the source value, which type alone cannot do
     * for values that fall to TYPE_UNKNOW.
     */
    override val metaResolution: MetaResolution = resolution

    /**
     * Helpers here read only their arguments and no instance state, so they can be called without
     * building a ResolutionByMeta.
     */
    companion object {
        // 获取清晰度的文字描述
        fun getDisplayClarity(resolution: MetaResolution) : String {
            // Frame-rate variants collapse to their base label, so ExtremelyHigh_60F shows as
            // 1080P like ExtremelyHigh. The HDR variants of 1080P, 2K and 4K are not listed, and
            // like High or Standard they reach the else branch.
            return when(resolution) {
                // 超清 1080 对应 1080P
                MetaResolution.ExtremelyHigh,
                MetaResolution.ExtremelyHigh_50F,
                MetaResolution.ExtremelyHigh_60F,
                MetaResolution.ExtremelyHigh_120F -> "1080P"

                // 2K 对应 2K
                MetaResolution.TwoK,
                MetaResolution.TwoK_50F,
                MetaResolution.TwoK_60F,
                MetaResolution.TwoK_120F -> "2K"

                // 4K 对应 4K
                MetaResolution.FourK,
                MetaResolution.FourK_50F,
                MetaResolution.FourK_60F,
                MetaResolution.FourK_120F -> "4K"

                // HDR 对应 HDR
                MetaResolution.HDR -> "HDR"

                // 自动对应为空
                MetaResolution.Auto -> ""
                else -> {
                    // Fallback uses the value's own videoResolution string upper-cased, so its
                    // text depends on how that string is spelled in MetaResolution.
                    resolution.videoResolution.uppercase()
                }
            }
        }

        // 获取清晰度的质量文字描述
        fun getDisplayQuality(resolution: MetaResolution) : String {
            // Only the values listed below get a label; L_Standard, every HDR variant except HDR
            // itself, and anything else return an empty string.
            return when(resolution) {
                // 360 对应 省流
                MetaResolution.Standard -> ResolutionType.TYPE_360P.desc
                // 540 对应 标清
                MetaResolution.H_High -> ResolutionType.TYPE_540P.desc
                // 480 对应 标清
                MetaResolution.High -> ResolutionType.TYPE_480P.desc
                // 720 对应 超清
                MetaResolution.SuperHigh -> ResolutionType.TYPE_720P.desc
                // 1080 对应 蓝光
                MetaResolution.ExtremelyHigh,
                MetaResolution.ExtremelyHigh_50F,
                MetaResolution.ExtremelyHigh_60F,
                MetaResolution.ExtremelyHigh_120F -> "蓝光"

                // 2K 、 4K 对应 1080P 的描述（超清）
                MetaResolution.TwoK,
                MetaResolution.TwoK_50F,
                MetaResolution.TwoK_60F,
                MetaResolution.TwoK_120F,
                MetaResolution.FourK,
                MetaResolution.FourK_50F,
                MetaResolution.FourK_60F,
                MetaResolution.FourK_120F -> ResolutionType.TYPE_1080P.desc

                // HDR 对应 超清
                MetaResolution.HDR -> ResolutionType.TYPE_720P_HDR.desc

                // Auto gets a literal label here, whereas getDisplayClarity returns an empty
                // string for it and TYPE_AUTO's desc is empty.
                MetaResolution.Auto -> "自动"

                else -> ""
            }
        }

        // 通过文字描述获取 ResolutionType
        fun getResolutionTypeByDecs(desc: String?) : ResolutionType {
            // Compares desc by equality against each videoResolution from top to bottom and
            // returns the first match. Null, or a string matching none, yields TYPE_UNKNOW.
            // Matching is case-sensitive, so an upper-cased string from getDisplayClarity may not
            // map back.
            return when(desc) {
                MetaResolution.Auto.videoResolution -> ResolutionType.TYPE_AUTO
                MetaResolution.L_Standard.videoResolution -> ResolutionType.TYPE_240P
                MetaResolution.L_Standard_HDR.videoResolution -> ResolutionType.TYPE_240P_HDR
                MetaResolution.Standard.videoResolution -> ResolutionType.TYPE_360P
                MetaResolution.Standard_HDR.videoResolution -> ResolutionType.TYPE_360P_HDR
                MetaResolution.High.videoResolution -> ResolutionType.TYPE_480P
                MetaResolution.High_HDR.videoResolution -> ResolutionType.TYPE_480P_HDR
                MetaResolution.H_High.videoResolution -> ResolutionType.TYPE_540P
                MetaResolution.H_High_HDR.videoResolution -> ResolutionType.TYPE_540P_HDR
                MetaResolution.SuperHigh.videoResolution -> ResolutionType.TYPE_720P
                MetaResolution.SuperHigh_HDR.videoResolution -> ResolutionType.TYPE_720P_HDR
                MetaResolution.ExtremelyHigh.videoResolution -> ResolutionType.TYPE_1080P
                MetaResolution.ExtremelyHigh_HDR.videoResolution -> ResolutionType.TYPE_1080P_HDR
                MetaResolution.ExtremelyHigh_50F.videoResolution -> ResolutionType.TYPE_1080P_50F
                MetaResolution.ExtremelyHigh_60F.videoResolution -> ResolutionType.TYPE_1080P_60F
                MetaResolution.ExtremelyHigh_120F.videoResolution -> ResolutionType.TYPE_1080P_120F
                MetaResolution.TwoK.videoResolution -> ResolutionType.TYPE_2K
                MetaResolution.TwoK_HDR.videoResolution -> ResolutionType.TYPE_2K_HDR
                MetaResolution.TwoK_50F.videoResolution -> ResolutionType.TYPE_2K_50F
                MetaResolution.TwoK_60F.videoResolution -> ResolutionType.TYPE_2K_60F
                MetaResolution.TwoK_120F.videoResolution -> ResolutionType.TYPE_2K_120F
                MetaResolution.FourK.videoResolution -> ResolutionType.TYPE_4K
                MetaResolution.FourK_HDR.videoResolution -> ResolutionType.TYPE_4K_HDR
                MetaResolution.FourK_50F.videoResolution -> ResolutionType.TYPE_4K_50F
                MetaResolution.FourK_60F.videoResolution -> ResolutionType.TYPE_4K_60F
                MetaResolution.FourK_120F.videoResolution -> ResolutionType.TYPE_4K_120F
                // Pairs mirror the constructor's when; if two MetaResolution values shared a
                // videoResolution string, only the earlier branch here could ever match.
                MetaResolution.HDR.videoResolution -> ResolutionType.TYPE_HDR
                else -> ResolutionType.TYPE_UNKNOW
            }
        }

        // 根据 MetaResolution 的帧率属性写信息
        fun getFpsStrByResolution(resolution: MetaResolution, needUnit: Boolean): String {
            // Only the 50F, 60F and 120F variants of 1080P, 2K and 4K carry a frame rate; every
            // other value, including ExtremelyHigh and HDR, maps to an empty string.
            val fpsStr: String = when(resolution) {
                MetaResolution.ExtremelyHigh_50F,
                MetaResolution.TwoK_50F,
                MetaResolution.FourK_50F -> "50"
                MetaResolution.ExtremelyHigh_60F,
                MetaResolution.TwoK_60F,
                MetaResolution.FourK_60F -> "60"
                MetaResolution.ExtremelyHigh_120F,
                MetaResolution.TwoK_120F,
                MetaResolution.FourK_120F -> "120"
                else ->  ""
            }
            // Returns early so that a value with no frame rate never gets the unit suffix,
            // whatever needUnit is.
            if (fpsStr.isEmpty()) {
                return ""
            }
            // With needUnit true a single fixed character is appended, so TwoK_60F gives "60" plus
            // that character; with false it gives just "60".
            return if (needUnit) {
                "${fpsStr}\u5E27"
            } else {
                fpsStr
            }
        }
    }

}
