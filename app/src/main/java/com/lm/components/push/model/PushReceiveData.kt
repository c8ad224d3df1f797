package com.lm.components.push.model

import android.content.Intent

/**
 * A push as the push service hands it to the app's launch intent: a(intent) reads it; f the push id,
 * g the URL to open (b(url) replaces it), c the title, b the text, i the push type, n whether it was
 * a local push.
 */
class PushReceiveData {
    private var rid: String = ""
    private var url: String = ""
    private var title: String = ""
    private var text: String = ""
    private var type: Int = 0
    private var localPush: Int = 0

    fun a(intent: Intent) {
        rid = intent.getStringExtra("rid").orEmpty()
        url = intent.getStringExtra("open_url").orEmpty()
        title = intent.getStringExtra("title").orEmpty()
        text = intent.getStringExtra("text").orEmpty()
        type = intent.getIntExtra("type", 0)
        localPush = intent.getIntExtra("local_push", 0)
    }

    fun f(): String = rid

    fun g(): String = url

    fun b(url: String) {
        this.url = url
    }

    fun c(): String = title

    fun b(): String = text

    fun i(): Int = type

    fun n(): Int = localPush
}
