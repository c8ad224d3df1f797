/*
 * Builds a configured Markwon instance and renders markdown into a selectable TextView inside
 * Compose. createMarkwon adds table, task list, strikethrough, linkify and HTML support, a color
 * and typeface theme, a link resolver and extra quote styling. Every tapped link goes to openLink,
 * which only accepts network URLs and falls back to Markwon's default resolver when the in-app
 * route throws. MarkdownText caches the Markwon instance and the parsed text across recompositions
 * and pushes the result into the view on each update.
 */
package com.bytedance.pippit.inputbox.markdown

import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.router.SmartRouter
import com.mimenix.log.BLog
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolverDef
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tables.TableTheme
import io.noties.markwon.ext.tasklist.TaskListPlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import org.commonmark.node.BlockQuote

/**
 * Markdown 渲染工厂，基于 Markwon 构建。
 */
object MarkdownRendererFactory {

    fun createMarkwon(context: Context): Markwon {
        // Table sizes are given in dp and converted to whole pixels: at density 2.75 the border is
        // (1 * 2.75).toInt() = 2 px and cell padding is 22 px.
        val density = context.resources.displayMetrics.density
        val tableTheme = TableTheme.emptyBuilder()
            .tableBorderColor(0xFFE5E5EA.toInt())
            .tableBorderWidth((1 * density).toInt())
            .tableCellPadding((8 * density).toInt())
            .tableHeaderRowBackgroundColor(0xFFEFEFF4.toInt())
            .tableEvenRowBackgroundColor(0xFFF7F7FA.toInt())
            // 透明
            .tableOddRowBackgroundColor(0)
            .build()

        // Plugins are registered in this order before the custom plugin that sets the theme, link
        // handling and quote spans.
        return Markwon.builder(context)
            .usePlugin(TablePlugin.create(tableTheme))
            .usePlugin(TaskListPlugin.create(0xFF6F4CFD.toInt(), 0xFFC2C2C5.toInt(), 0xFFFFFFFF.toInt()))
            .usePlugin(StrikethroughPlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(HtmlPlugin.create())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder
                        .linkColor(0xFF6F4CFD.toInt())
                        .blockQuoteColor(0xFFD1D1D6.toInt())
                        .codeTextColor(0xFF1B1A1F.toInt())
                        .codeBlockTextColor(0xFF1B1A1F.toInt())
                        .codeBackgroundColor(0xFFF2F2F5.toInt())
                        .codeBlockBackgroundColor(0xFFF2F2F5.toInt())
                        .codeTypeface(Typeface.MONOSPACE)
                        .codeBlockTypeface(Typeface.MONOSPACE)
                }

                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    // Replaces the default link handling, so every link tap passes through
                    // openLink's checks.
                    builder.linkResolver { view, destination ->
                        openLink(view, destination)
                    }
                }

                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    // appendFactory adds this span alongside the default quote span, so quoted
                    // text is greyed while the quote bar keeps blockQuoteColor.
                    builder.appendFactory(
                        BlockQuote::class.java,
                        object : SpanFactory {
                            override fun getSpans(
                                configuration: MarkwonConfiguration,
                                props: RenderProps
                            ): Any {
                                // A new span object is returned for each quote node, since one
                                // span instance should not be attached to several ranges.
                                return ForegroundColorSpan(0xFF86868B.toInt())
                            }
                        }
                    )
                }
            })
            .build()
    }

    fun openLink(view: View, destination: String) {
        // Surrounding whitespace is removed before checking and routing, and a blank destination
        // is ignored without logging.
        val normalizedDestination = destination.trim()
        if (normalizedDestination.isEmpty()) {
            return
        }
        if (!URLUtil.isNetworkUrl(normalizedDestination)) {
            BLog.d("MarkdownRenderer", "blocked non-network markdown link: $normalizedDestination")
            return
        }

        // The route call chain is guarded, so a throw is logged and the default resolver opens the
        // link instead.
        runCatching {
            SmartRouter.a(view.context, "//main/web")
                .a("web_url", normalizedDestination)
                .a()
        }.onFailure { throwable ->
            BLog.logThrowableWithMessage(
                "MarkdownRenderer",
                "openInAppWeb failed, fallback to default: $normalizedDestination",
                throwable
            )
            // The fallback is guarded too, so a second failure is swallowed and the tap does
            // nothing.
            runCatching { LinkResolverDef().resolve(view, normalizedDestination) }
        }
    }

    @Composable
    fun MarkdownText(content: String, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        // Built once per composition with the first context and not rebuilt when that context
        // changes.
        val markwon = remember { createMarkwon(context) }
        // Parsed again only when content changes, not on every recomposition.
        val spanned = remember(content) { markwon.toMarkdown(content) }

        // factory creates the TextView once, and update applies the cached parsed text and then
        // sets the movement method each time it runs, replacing the one setTextIsSelectable
        // installed.
        AndroidView(
            factory = { ctx ->
                TextView(ctx).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setTextColor(0xFF1B1A1F.toInt())
                    textSize = 16f
                    // Line height is 1.2 times the font spacing with no extra spacing added.
                    setLineSpacing(0f, 1.2f)
                    setTextIsSelectable(true)
                }
            },
            modifier = modifier,
            update = { textView ->
                markwon.setParsedMarkdown(textView, spanned)
                textView.movementMethod = LinkAndSelectionMovementMethod.getInstance()
            }
        )
    }
}
