/*
 * Builds, reads and strips product chips that are stored in input text as bracketed tokens of the
 * form type:id:digest:name. The digest is a SHA-256 hex of the current account state, and
 * buildToken stamps it when the token is created. extractProductIds and removeForeignProductChips
 * both parse the text with RichTextParser and compare each chip's digest with one recomputed now,
 * so any change in that state makes older tokens foreign.
 */
package com.bytedance.pippit.inputbox.richtext

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.mimenix.core.context.getHostEnv
import java.security.MessageDigest

object AssetEntityProductToken {

    fun buildToken(id: String, title: String): String {
        // Throws IllegalArgumentException for an empty id or for one with any other character, so
        // the id can never add an extra colon field.
        require(id.matches(Regex("[A-Za-z0-9_-]+")))
        // Colons, brackets and line breaks become full-width characters or spaces, so a title
        // "A:B" is stored as "A：B" and the token still splits into exactly four fields.
        val safeName = title
            .replace('\n', ' ')
            .replace('\r', ' ')
            .replace(':', '：')
            .replace('【', '（')
            .replace('】', '）')
            .replace('[', '（')
            .replace(']', '）')
        return "【asset_entity_product:$id:${buildIdentityDigest()}:$safeName】"
    }

    fun extractProductIds(text: String): List<String> {
        return RichTextParser()
            .parse(text)
            .chipPositions
            .filter { chipRange -> chipRange.chip.type == TOKEN_TYPE && isOwnedByCurrentAccount(chipRange.rawTag) }
            .map { it.chip }
            .filter { chip -> chip.id.matches(Regex("[A-Za-z0-9_-]+")) }
            .map { it.id }
            .distinct()
    }

    fun removeForeignProductChips(viewModel: InputBoxViewModel): Boolean {
        val text = viewModel.currentState().inputText.text
        val foreignRanges = RichTextParser().parse(text).chipPositions
            .filter { chipRange -> chipRange.chip.type == TOKEN_TYPE && !isOwnedByCurrentAccount(chipRange.rawTag) }

        if (foreignRanges.isEmpty()) {
            return false
        }

        var newText = text
        // Removing from the last range backwards leaves the offsets of earlier ranges unchanged,
        // provided chipPositions lists them in text order.
        foreignRanges.reversed().forEach { chipRange ->
            newText = newText.removeRange(chipRange.start, chipRange.end)
        }
        viewModel.sendIntent(
            InputBoxIntent.UpdateInputText(
                TextFieldValue(newText, TextRange(newText.length)),
            ),
        )
        return true
    }

    private fun isOwnedByCurrentAccount(raw: String): Boolean {
        // 去掉首尾括号后按 ":" 切分，第 3 段为账号摘要
        val parts = raw.drop(1).dropLast(1).split(":")
        // Fewer than four fields counts as not owned.
        return parts.size >= 4 && parts[2] == buildIdentityDigest()
    }

    private fun buildIdentityDigest(): String {
        val accountService = Broker.get().with(IAccountService::class.java).first() as? IAccountService
        val identity = buildString {
            append(accountService?.isLoggedIn)
            append(':')
            append(accountService?.updateTime)
            append(':')
            append(getHostEnv().config.extras.toSortedMap())
        }
        return MessageDigest.getInstance("SHA-256")
            .digest(identity.toByteArray())
            .joinToString("") { byte -> "%02x".format(byte) }
    }

    private const val TOKEN_TYPE = "asset_entity_product"
}
