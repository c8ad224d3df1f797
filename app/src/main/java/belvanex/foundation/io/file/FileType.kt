package belvanex.foundation.io.file

enum class FileType {
    FILE,
    DIRECTORY,
}
