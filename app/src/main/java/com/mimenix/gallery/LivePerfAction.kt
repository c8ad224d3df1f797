package com.mimenix.gallery

/** The live photo steps whose cost the gallery reports, with the name each is reported under. */
enum class LivePerfAction(val report: String) {
    Decode("decode"),
    Filter("filter"),
    LoadDetailDB("load_detail_db"),
    LoadMarkDB("load_mark_db"),
    LoadMediaDB("load_media_db"),
    Preload("preload"),
}
