package com.bytedance.pippit.profileimpl.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Full-screen preview of a character's avatar on black; a tap closes it.
 */
class ProfileCharacterPreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        setContentView(SimpleDraweeView(this).apply {
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
            intent.getStringExtra(EXTRA_AVATAR_URL)?.let { setImageURI(Uri.parse(it)) }
            setOnClickListener { finish() }
        })
    }

    companion object {
        private const val EXTRA_AVATAR_URL = "profile_character_preview_avatar_url"

        fun createIntent(context: Context, avatarUrl: String?): Intent =
            Intent(context, ProfileCharacterPreviewActivity::class.java).putExtra(EXTRA_AVATAR_URL, avatarUrl)
    }
}
