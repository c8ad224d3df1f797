/*
 * Renders a single-row labelled button (icon plus one line of text) inside a classic Android view
 * by hosting a Compose composition. Callers push the label, selection flag and presentation into
 * Compose state holders, and any change recomposes the row. The init block installs
 * mirrorToolContent through the view's own setContent, which stores the lambda and enables
 * composition on window attach; Content then invokes whatever lambda is stored. Presentation picks
 * between a rounded translucent pill and a taller square business-scene row. Colours animate
 * between states, with a delay when moving into the selected look.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.CommentFilled
import com.mimenix.compose.icon.common.Film
import com.mimenix.compose.icon.publish.getRemix2Icon

class MirrorToolView : AbstractComposeView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ): super(context, attrs, defStyleAttr)

    /**
     * Starts false so no composition is built on attach until setContent has stored some content;
     * setContent flips it to true.
     */
    private var shouldCreateComposition = false

    public override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    /**
     * Reports the concrete runtime class name to accessibility services rather than a framework
     * widget class.
     */
    override fun getAccessibilityClassName(): CharSequence {
        return javaClass.name
    }

    /**
     * Null until setContent runs; while null, Content draws nothing.
     */
    private var contentState: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)
    private var topicState: MutableState<String> = mutableStateOf("")
    private var selectedState: MutableState<Boolean> = mutableStateOf(false)
    private var presentationState = mutableStateOf(MirrorToolPresentation.Legacy)

    fun setPresentation(newPresentation: MirrorToolPresentation) {
        presentationState.value = newPresentation
    }

    /**
     * Must stay below the state fields: initializers and init blocks run in textual order, so
     * calling setContent earlier would write into fields that are not yet initialized. At
     * construction the view is not attached, so composition is deferred to attach.
     */
    init {
        setContent {
            mirrorToolContent()
        }
    }

    /**
     * Keeps the View's own selected flag and copies it into Compose state so the row recomposes
     * with the selected colours.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        selectedState.value = selected
    }

    fun setTopic(newTopic: String) {
        topicState.value = newTopic
    }

    /**
     * Both aliases only replace the label via setTopic.
     */
    fun setButtonText(text: String) = setTopic(text)

    fun updateLabel(text: String) = setTopic(text)

    /**
     * When already attached, the composition is created immediately; otherwise it waits for
     * attach, because the override above now returns true.
     */
    fun setContent(content: @Composable () -> Unit) {
        shouldCreateComposition = true
        contentState.value = content
        if (isAttachedToWindow) {
            createComposition()
        }
    }

    @Composable
    override fun Content() {
        contentState.value?.invoke()
    }

    @Composable
    fun mirrorToolContent() {
        // An empty label hides the whole row, so nothing is drawn until a non-empty topic is set.
        if (topicState.value.isNullOrEmpty()) {
            return
        }

        val selected = selectedState.value
        val presentation = presentationState.value
        // The two profile theater presentations share the business-scene styling: transparent
        // background, no border or rounding, 48dp height, bold text.
        val isBusinessScene = presentation == MirrorToolPresentation.ProfileTheaterOwner
            || presentation == MirrorToolPresentation.ProfileTheaterVisitor

        // 设置背景色
        val backgroundColor by animateColorAsState(
            targetValue = when {
                isBusinessScene -> Color.Transparent
                selected -> Color.White
                else -> Color(0x1AFFFFFF)
            },
            animationSpec = tween(150, delayMillis = if (selected) 3000 else 0, easing = LinearEasing),
            label = "backgroundColor"
        )

        val contentColor by animateColorAsState(
            targetValue = when {
                isBusinessScene -> Color(0xccFFFFFF)
                selected -> Color(0xE6000000)
                else -> Color.White
            },
            animationSpec = tween(150, delayMillis = if (selected) 3000 else 0, easing = LinearEasing),
            label = "contentColor"
        )

        val strokeColor by animateColorAsState(
            targetValue = when {
                isBusinessScene -> Color.Transparent
                selected -> Color.Transparent
                else -> Color(0x1AFFFFFF)
            },
            animationSpec = tween(150, delayMillis = if (selected) 3000 else 0, easing = LinearEasing),
            label = "strokeColor"
        )

        // Despite the name, this is the gap between icon and text in spacedBy, for example 10dp in
        // business scenes and 6dp for Theater.
        val padding = when {
            isBusinessScene -> 10.dp
            presentation == MirrorToolPresentation.Theater -> 6.dp
            else -> 4.dp
        }

        // Only business scenes and Theater fix the icon size; other presentations leave Icon at
        // its default size.
        val iconSize = when {
            isBusinessScene ->
                when (presentation) {
                    MirrorToolPresentation.ProfileTheaterVisitor -> Modifier.width(14.dp).height(13.dp)
                    MirrorToolPresentation.ProfileTheaterOwner -> Modifier.width(12.dp).height(14.dp)
                    else -> Modifier
                }
            presentation == MirrorToolPresentation.Theater -> Modifier.width(18.dp).height(18.dp)
            else -> Modifier
        }

        val height = if (isBusinessScene) {
            Modifier.fillMaxWidth().height(48.dp)
        } else {
            Modifier.fillMaxWidth().wrapContentHeight()
        }

        // The row fills the width, so the spacedBy alignment decides where icon and text sit: at
        // the start for ProfileTheaterOwner, at the end for every other presentation.
        Row (
            modifier = height
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(
                        if (isBusinessScene) { 0.dp } else { 32.dp }
                    )
                )
                .border(
                    width = if (isBusinessScene) { 0.dp } else { 0.5.dp },
                    color = strokeColor,
                    shape = RoundedCornerShape(
                        if (isBusinessScene) { 0.dp } else { 32.dp }
                    )
                )
                .padding(
                    horizontal = if (isBusinessScene) { 16.dp } else { 17.dp },
                    vertical = 0.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(
                padding,
                if(isBusinessScene &&
                    presentation == MirrorToolPresentation.ProfileTheaterOwner) {
                    Alignment.Start
                } else {
                    Alignment.End
                }
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon follows the presentation: Film for owner, CommentFilled for visitor, the
            // remix icon otherwise. It is tinted with the same animated colour as the text.
            Icon(
                imageVector = when(presentation) {
                    MirrorToolPresentation.ProfileTheaterOwner -> IconPack.Common.Film
                    MirrorToolPresentation.ProfileTheaterVisitor -> IconPack.Common.CommentFilled
                    else -> IconPack.Publish.getRemix2Icon()
                },
                contentDescription = null,
                modifier = iconSize,
                tint = contentColor
            )
            // The label stays on one line and is cut with an ellipsis when it exceeds the
            // available width.
            Text(
                text = topicState.value,
                color = contentColor,
                fontSize = 14.sp,
                fontWeight = if (isBusinessScene) {
                    FontWeight.Bold
                } else {
                    FontWeight.Normal
                },
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}
