/*
 * Renders a countdown to a fixed end time as up to three texts laid out in a Yoga row: a prefix,
 * the remaining time and a day-unit label. Props are decoded from the render node's JSON. A
 * coroutine refreshes the remaining time once a second until it reaches zero, and each refresh
 * recomposes the texts. Above a configurable hour threshold the middle text is a whole-day count
 * followed by the localized days string; at or below it, the middle text is a zero-padded
 * hours:minutes:seconds clock.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.days
import com.mimenix.loom.component.base.AbstractComponent
import com.mimenix.loom.data.render.RenderNode
import com.mimenix.loom.log.logError
import com.mimenix.loom.stylesheet.StyleUtils
import com.mimenix.loom.stylesheet.density.DensityManager
import com.mimenix.loom.stylesheet.ext.parseColor
import com.mimenix.loom.stylesheet.yoga.YogaLayout
import com.mimenix.loom.stylesheet.yoga.YogaText
import com.mimenix.loom.utils.System
import com.mimenix.loom.utils.getDouble
import com.mimenix.loom.utils.getString
import com.mimenix.loom.utils.getJson
import com.mimenix.loom.yoga.YGEdge
import com.mimenix.loom.yoga.YGFlexDirection
import com.mimenix.loom.yoga.createNode
import com.mimenix.loom.yoga.insertChild
import com.mimenix.loom.yoga.markDirty
import com.mimenix.loom.yoga.setFlexDirection
import com.mimenix.loom.yoga.setPositionValue
import com.mimenix.loom.yoga.node.Node
import kotlinx.coroutines.delay
import kotlinx.serialization.json.decodeFromJsonElement
import org.jetbrains.compose.resources.stringResource
import kotlin.math.max

/**
 * 倒计时组件
 *
 * 功能：显示固定结束时间点的倒计时，剩余时间超过指定小时显示天数，不超过时显示 "xx:xx:xx"。
 *
 */
class CountdownComponent : AbstractComponent() {
    companion object

    /**
     * Expects node.layout to be a Yoga Node. Outside the remembered props, remaining time and
     * child nodes, everything here is recomputed on each recomposition.
     */
    @Composable
    override fun render(
        modifier: Modifier,
        node: RenderNode,
        data: Any?
    ) {
        val rootNode = node.layout as Node
        setFlexDirection(rootNode, YGFlexDirection.Row)

        // Load props
        val props = remember(node.props) {
            // Props are decoded again only when node.props changes. A null props element or any
            // decoding failure leaves props null, so the endTime check below returns before
            // anything is emitted.
            try {
                node.props?.let { jsonElement ->
                    getJson().decodeFromJsonElement<CountdownProps>(jsonElement)
                }
            } catch (e: Throwable) {
                logError("CountdownComponent: Failed to parse CountdownProps: ${e.message}")
                null
            }
        }

        // 验证 endTime 必须存在
        val endTimeSeconds = props?.endTime ?: return

        // With the default of 72 hours the threshold becomes 259,200,000 ms, so any remaining time
        // over three days uses the day format.
        val switchToDayThresholdHours = props?.switchToDayThreshold ?: 72
        val prefixText = props?.prefixText ?: ""
        val countdownStyle = props?.countdownStyle
        val prefixTextStyle = props?.prefixTextStyle

        // 构建TextStyle
        val countdownTextStyle = TextStyle(
            color = countdownStyle?.getString("color")?.parseColor() ?: Color.Unspecified,
            fontSize = countdownStyle?.getDouble("fontSize")?.sp ?: TextStyle.Default.fontSize,
            fontWeight = StyleUtils.parseFontWeight(countdownStyle?.getString("fontWeight")),
            fontStyle = StyleUtils.parseFontStyle(countdownStyle?.getString("fontStyle")),
            fontFamily = if (countdownStyle?.getString("fontFamily") != null) FontFamily.Default else null
        )

        val prefixTextTextStyle = TextStyle(
            color = prefixTextStyle?.getString("color")?.parseColor() ?: Color.Unspecified,
            fontSize = prefixTextStyle?.getDouble("fontSize")?.sp ?: TextStyle.Default.fontSize,
            fontWeight = StyleUtils.parseFontWeight(prefixTextStyle?.getString("fontWeight")),
            fontStyle = StyleUtils.parseFontStyle(prefixTextStyle?.getString("fontStyle")),
            fontFamily = if (prefixTextStyle?.getString("fontFamily") != null) FontFamily.Default else null
        )

        // 解析间距，未配置时使用2dp对应的像素值
        val marginLeft = countdownStyle?.getDouble("marginLeft") ?: DensityManager.toPixels(2.dp.value) ?: 0
        // Both gaps fall back to the pixel size of 2dp. marginLeft is later set on the prefix
        // node's end edge and marginRight on the unit node's start edge, so they flank the time
        // text.
        val marginRight = countdownStyle?.getDouble("marginRight") ?: DensityManager.toPixels(2.dp.value) ?: 0

        // 将小时阈值转换为毫秒
        val switchToDayThresholdMillis = switchToDayThresholdHours * 60 * 60 * 1000L
        // 剩余时间（毫秒），不小于0
        var remainingTimeMillis by remember {
            // Seeded with the same formula the effect uses, so the first frame already has a
            // value. endTime minus System.now() is treated as milliseconds and clamped to zero.
            mutableStateOf(max(0L, endTimeSeconds - System.now()))
        }

        // 使用 LaunchedEffect 定时更新 remainingTimeMillis
        LaunchedEffect(endTimeSeconds) {
            // Restarts whenever endTime changes and writes a fresh value at once. Each write
            // recomposes, and the loop stops at zero so nothing keeps ticking after expiry.
            while (true) {
                val currentTime = System.now()
                val newTime = max(0L, endTimeSeconds - currentTime)
                remainingTimeMillis = newTime

                // 如果时间到了，停止更新
                if (newTime <= 0) {
                    break
                }

                delay(1000) // 1秒延迟
            }
        }

        // Create child nodes for three text components
        val textNode1 by remember {
            // remember makes creation and insertion happen only on first composition. Indices 0, 1
            // and 2 fix the row order as prefix, time, unit.
            mutableStateOf<Node?>(createNode().also { node ->
                insertChild(rootNode, node, 0)
                setPositionValue(node, YGEdge.End, marginLeft.toFloat())
            })
        }
        val textNode2 by remember {
            mutableStateOf<Node?>(createNode().also { node ->
                insertChild(rootNode, node, 1)
            })
        }
        val textNode3 by remember {
            mutableStateOf<Node?>(createNode().also { node ->
                insertChild(rootNode, node, 2)
                // This node is attached even in clock mode; there it simply receives no YogaText.
                setPositionValue(node, YGEdge.Start, marginRight.toFloat())
            })
        }

        // 根据阈值切换显示模式
        val isOverThreshold = remainingTimeMillis > switchToDayThresholdMillis

        val leftText: String
        val middleText: String
        val rightText: String?

        if (isOverThreshold) {
            // 超过阈值：显示 prefixText + 天数 + 资源文本
            val millisecondsPerDay = 24 * 60 * 60 * 1000L
            // Rounds days up. For 3 days plus 1 ms this gives 3 + 1 = 4. For exactly 4 days the
            // remainder is zero, so the else branch gives 4 rather than 5.
            val days = (remainingTimeMillis / millisecondsPerDay).toInt() + 1

            val finalDays = if (remainingTimeMillis % millisecondsPerDay > 0) {
                days
            } else {
                (remainingTimeMillis / millisecondsPerDay).toInt()
            }

            leftText = prefixText
            middleText = finalDays.toString()
            rightText = stringResource(Res.string.days)
        } else {
            // 低于或等于阈值：显示 prefixText + "时:分:秒"（固定格式，不依赖系统配置）
            val totalSeconds = remainingTimeMillis / 1000
            // Hours are not reduced modulo 24, so 50 hours shows as 50:00:00. With 3,725,000 ms
            // left, totalSeconds is 3725, which gives 01:02:05.
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            val hoursStr = hours.toString().padStart(2, '0')
            val minutesStr = minutes.toString().padStart(2, '0')
            val secondsStr = seconds.toString().padStart(2, '0')

            leftText = prefixText
            middleText = "$hoursStr:$minutesStr:$secondsStr "
            rightText = null
        }

        // 剩余时间变化时，标记时间文本节点需要重新测量
        LaunchedEffect(remainingTimeMillis) {
            // Changing digits can change the time text's width, so its node is marked dirty for
            // Yoga to measure again. A node without a measure function is skipped.
            textNode2?.let { node ->
                if (node.hasMeasureFunction()) {
                    node.markDirty()
                }
            }
        }

        // 如果时间为0，不显示
        if (remainingTimeMillis <= 0) {
            // Once the countdown is at zero, an empty Spacer replaces the row, while the three
            // child nodes stay attached to the root.
            Spacer(modifier = Modifier)
            return
        }

        // rightText is non-null only in day mode, so the unit label is drawn only then, sharing
        // the prefix style with the first text.
        YogaLayout(
            yogaNode = rootNode,
            modifier = modifier.applyModifier(node)
        ) {
            // 第一个文本：前缀文本，使用前缀样式

            textNode1?.let { YogaText(
                node = it,
                text = leftText,
                style = prefixTextTextStyle
            ) }

            // 第二个文本：时间数字，使用倒计时样式
            textNode2?.let { YogaText(
                node = it,
                text = middleText,
                style = countdownTextStyle
            ) }

            // 第三个文本：仅在按天显示时存在，使用前缀样式
            rightText?.let { text ->
                textNode3?.let { YogaText(
                    node = it,
                    text = text,
                    style = prefixTextTextStyle
                ) }
            }
        }
    }
}
