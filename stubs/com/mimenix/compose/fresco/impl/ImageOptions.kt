// Stand-in for the maker's Compose Fresco image kit (com.mimenix.compose.fresco), which no registry
// serves: how a FrescoImage scales its picture into its bounds.
package com.mimenix.compose.fresco.impl

import androidx.compose.ui.layout.ContentScale

class ImageOptions(val contentScale: ContentScale = ContentScale.Crop)
