// Stand-in for the Bach algorithm SDK (com.bytedance.byted_bach_sdk): wraps the effect platform's
// resource finder for the algorithm system.
package com.bytedance.byted_bach_sdk.finder

class EPResourceFinder(val resourceFinder: Any?)
