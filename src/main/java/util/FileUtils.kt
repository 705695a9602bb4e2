package util

import com.galdador.xctkgl.data.bean.FileType
import java.io.File
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

object FileUtils {

    private val IMAGE = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif")
    private val VIDEO = setOf("mp4", "3gp", "mkv", "avi", "mov", "wmv", "flv", "webm", "m4v", "ts")
    private val AUDIO = setOf("mp3", "wav", "aac", "flac", "ogg", "m4a", "amr", "wma", "opus")

    /** The type of a file by its extension (without the dot, any case); unknown ones are OTHER. */
    @JvmStatic
    fun getFileType(extension: String): FileType = when (extension.lowercase(Locale.ROOT)) {
        in IMAGE -> FileType.IMG
        in VIDEO -> FileType.VIDEO
        in AUDIO -> FileType.AUDIO
        else -> FileType.OTHER
    }

    /** Readable size in steps of 1024, two decimals: "0B" for nothing, else e.g. "1.46 MB". */
    @JvmStatic
    fun formatFileSize(length: Long): String {
        if (length <= 0L) return "0B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val bytes = length.toDouble()
        val digitGroups = (log10(bytes) / log10(1024.0)).toInt().coerceAtMost(units.size - 1)
        return String.format("%.2f %s", bytes / 1024.0.pow(digitGroups), units[digitGroups])
    }

    /** "<millis>_[name]" in [recycleBinDir], the millis moved on while that name is taken. */
    @JvmStatic
    fun recycleBinFile(recycleBinDir: File, name: String): File {
        var stamp = System.currentTimeMillis()
        var file = File(recycleBinDir, "${stamp}_$name")
        while (file.exists()) file = File(recycleBinDir, "${++stamp}_$name")
        return file
    }

    /** Moves [from] to [to] unless another file already has that name; a file moved onto itself succeeds. */
    @JvmStatic
    fun moveUnlessTaken(from: File, to: File): Boolean =
        (!to.exists() || to.canonicalFile == from.canonicalFile) && from.renameTo(to)
}
