package com.bytedance.ralmedor.usercenter.feature.center.memory

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import org.junit.Assert.assertTrue
import org.junit.Test

class MarkdownEditingVisualTransformationTest {

    @Test
    fun underscoreBoldIsNotAlsoItalic() {
        val styled = MarkdownEditingVisualTransformation().filter(AnnotatedString("__bold__")).text

        assertTrue(styled.spanStyles.none { it.item.fontStyle == FontStyle.Italic })
    }
}
