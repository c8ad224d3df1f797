// Stand-in for Glimpse (com.bytedance.glimpse), which no registry serves: the HTTP method of an
// action.
package com.bytedance.glimpse

enum class GlimpseHttpMethod { GET, POST }
