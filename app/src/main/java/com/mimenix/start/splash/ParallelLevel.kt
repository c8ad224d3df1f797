package com.mimenix.start.splash

/** How far splash-ad work runs in parallel with launch; [value] is the config's number. */
enum class ParallelLevel(val value: Int) {
    None(0),
    WITH_LOAD(1),
    WITH_SHOW(2),
}
