/*
 * Checks two FileUtils helpers: getFileType maps an extension to a FileType whatever its letter
 * case, with unknown and empty extensions giving OTHER, and formatFileSize moves to the next unit
 * at each 1024 step.
 */
package util

import com.galdador.xctkgl.data.bean.FileType
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class FileUtilsTest {
    @Test
    fun typeComesFromTheExtensionInAnyCase() {
        assertEquals(FileType.IMG, FileUtils.getFileType("JPG"))
        assertEquals(FileType.VIDEO, FileUtils.getFileType("mp4"))
        assertEquals(FileType.AUDIO, FileUtils.getFileType("mp3"))
        assertEquals(FileType.OTHER, FileUtils.getFileType("pdf"))
        assertEquals(FileType.OTHER, FileUtils.getFileType(""))
    }

    @Test
    fun sizeStepsUpAt1024() {
        val before = Locale.getDefault()
        // Pins the locale so the decimal separator is a dot; the finally block puts back the
        // previous default for later tests.
        Locale.setDefault(Locale.US)
        try {
            assertEquals("0B", FileUtils.formatFileSize(0))
            assertEquals("1023.00 B", FileUtils.formatFileSize(1023))
            assertEquals("1.00 KB", FileUtils.formatFileSize(1024))
            // 1,536,000 B is 1500 KB, and 1500 / 1024 = 1.4648 MB, shown to two places as 1.46.
            assertEquals("1.46 MB", FileUtils.formatFileSize(1_536_000))
        } finally {
            Locale.setDefault(before)
        }
    }
}
