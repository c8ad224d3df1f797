// Stand-in for Fresco Vito's view implementation (com.facebook.fresco.vito.view.impl, vito-view),
// which no registry serves: VitoView's implementation over the provider's one.
package com.facebook.fresco.vito.view.impl

import com.facebook.fresco.vito.provider.FrescoVitoProvider
import com.facebook.fresco.vito.view.VitoView

class LazyVitoViewImpl2(val implementation: FrescoVitoProvider.Implementation) : VitoView.Implementation
