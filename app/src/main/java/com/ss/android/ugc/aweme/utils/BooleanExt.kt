package com.ss.android.ugc.aweme.utils

/** The flag as a request parameter: "1" for true, "0" for false. */
fun Boolean.toIntString(): String = if (this) "1" else "0"
