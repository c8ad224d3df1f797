/*
 * Draws one 64dp material tile. The add-material placeholder shows a plus icon, and any other
 * material shows its image from material.path with rounded corners. A seconds badge is added when
 * the duration is positive. The passed load state is used only as the image's reload token, so
 * each change of its value gives a new token string.
 */
package com.ralmedor.edit.component.shots

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.Plus

@Composable
fun BoxScope.MaterialItemContent(material: Material, state: State<ShotResLoadState?>) {
    Box(Modifier.size(64.dp)) {
        // Matching is by id alone, and a matching item shows no image even if it has a path.
        if (material.id == addMaterialTag) {
            Icon(
                IconPack.Editor.Plus,
                "AddMaterial",
                Modifier.align(Alignment.Center),
                Color.Unspecified
            )
        } else {
            // forceReloadToken is the state value's toString, or null while the state holds null.
            FrescoDraweeViewImage(
                imageUrl = material.path,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(14.dp)),
                forceReloadToken = state.value?.toString()
            )
        }
        // Duration badge in seconds, shown in the bottom-end corner
        if (material.duration > 0) {
            // Duration is divided by 1e6, so it is read as microseconds: 2,500,000 becomes "2.5s".
            Text(
                String.format("%.1fs", material.duration / 1e6),
                Modifier
                    .padding(end = 5.dp, bottom = 4.dp)
                    .align(Alignment.BottomEnd)
                    .background(colorResource(2131232547), RoundedCornerShape(8.dp))
                    .padding(4.dp, 2.dp),
                color = Color.White,
                fontSize = 11.sp
            )
        }
    }
}
