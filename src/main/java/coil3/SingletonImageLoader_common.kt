package coil3

import android.content.Context

@JvmField
public val a: SingletonImageLoader.Factory = SingletonImageLoader.Factory { context -> a(context) }

// Marks image loaders that were created by the default factory.
private val b: Extras.Key<Unit> = Extras.Key(Unit)

private fun a(context: Context): ImageLoader {
    val builder = ImageLoader.Builder(context)
    builder.a().a(b, Unit)
    return builder.b()
}

/**
 * The result depends only on whether the marker key is present, not on its value.
 */
public fun a(loader: ImageLoader): Boolean = loader.a().n().a(b) != null
