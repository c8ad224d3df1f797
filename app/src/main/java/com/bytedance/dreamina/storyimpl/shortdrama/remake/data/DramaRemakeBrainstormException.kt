/*
 * Unchecked error for a brainstorm response whose ret code signals failure or whose data is
 * absent.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.data

class DramaRemakeBrainstormException(message: String) : RuntimeException(message)
