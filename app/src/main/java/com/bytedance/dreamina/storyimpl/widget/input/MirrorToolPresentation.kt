package com.bytedance.dreamina.storyimpl.widget.input

/** Which mirror-tool layout the input shows. */
enum class MirrorToolPresentation {
    Legacy,
    Theater,
    ProfileTheaterOwner,
    ProfileTheaterVisitor
}
