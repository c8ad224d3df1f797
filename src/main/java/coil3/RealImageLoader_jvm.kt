/*
 * Registers JVM-specific components on a registry builder: a mapper for File inputs, plus fetchers
 * for Uri and ByteBuffer data.
 */
package coil3

import coil3.fetch.ByteBufferFetcher
import coil3.fetch.JarFileFetcher
import coil3.map.FileMapper
import java.io.File
import java.nio.ByteBuffer

public fun ComponentRegistry.Builder.a(options: RealImageLoader.Options): ComponentRegistry.Builder = apply {
    add(FileMapper(), File::class)
    add(JarFileFetcher.Factory(), Uri::class)
    add(ByteBufferFetcher.Factory(), ByteBuffer::class)
}
