package com.bytedance.ies.xelement.text.emoji

/**
 * The detailed emoji that a LynxBaseEmoji may carry; compared by identity.
 */
class LynxEmoji
