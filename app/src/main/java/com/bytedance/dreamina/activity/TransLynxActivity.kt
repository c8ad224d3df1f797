package com.bytedance.dreamina.activity

/**
 * The Lynx page host of `//main/lynx_trans`, the route LynxUriTransformer gives a page whose loading
 * background is see-through (a `loading_bgcolor` of alpha 0) and that the home page's Lynx children open:
 * a [LynxActivity] that the manifest declares with a translucent theme, so the screen below shows through.
 * FeedAcBackConfig names it among the feed back action's activities.
 */
class TransLynxActivity : LynxActivity()
