package belvanex.foundation.io.file

enum class ContentEncoding {
    UTF8,
}
