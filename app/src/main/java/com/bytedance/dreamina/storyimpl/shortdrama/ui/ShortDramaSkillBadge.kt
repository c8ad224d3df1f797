package com.bytedance.dreamina.storyimpl.shortdrama.ui

/**
 * The badge a short drama skill card may carry; cards are built without one so far, and the
 * card model compares it by identity.
 */
class ShortDramaSkillBadge
