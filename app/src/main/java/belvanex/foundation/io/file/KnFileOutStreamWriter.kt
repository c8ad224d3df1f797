/*
 * Writer over a FileOutputStream's inner stream; that stream is read at construction, so it must
 * already be assigned.
 */
package belvanex.foundation.io.file

import java.io.OutputStreamWriter

class KnFileOutStreamWriter(
    outputStream: FileOutputStream,
    contentEncoding: ContentEncoding
) : KnFileWriter(
    writer = OutputStreamWriter(outputStream.outputStream)
)
