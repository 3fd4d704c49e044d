/*
 * Robolectric tests for TypefaceFileUtil. One test covers creating temp font files, copying a
 * stream and a raw resource into them, and mapping a file Uri to a buffer. The other covers the
 * false and null results when a copy or a read fails.
 */
package app.font

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.lanrito.projects.quizzer.R
import java.io.File
import java.io.IOException
import java.io.InputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypefaceFileUtilTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun copiesIntoTempFontFilesAndMapsTheirContent() {
        // Two calls must give distinct files, both directly under cacheDir.
        val first = TypefaceFileUtil.createTempFontFile(context)!!
        val second = TypefaceFileUtil.createTempFontFile(context)!!
        assertNotEquals(first, second)
        assertEquals(context.cacheDir, first.parentFile)

        // A repeating pattern over 5000 bytes, so a short or reordered copy would not match.
        val bytes = ByteArray(5000) { (it * 7).toByte() }
        assertTrue(TypefaceFileUtil.copyStreamToFile(first, bytes.inputStream()))
        assertArrayEquals(bytes, first.readBytes())

        // The drawable is used only as raw bytes, compared with what openRawResource reads.
        assertTrue(TypefaceFileUtil.copyResourceToFile(second, context.resources, R.drawable.ic_category_film))
        assertArrayEquals(context.resources.openRawResource(R.drawable.ic_category_film).readBytes(), second.readBytes())

        val mapped = TypefaceFileUtil.mapUriToBuffer(context, null, Uri.fromFile(first))!!
        // The buffer's remaining bytes must equal what was written to the first file.
        assertArrayEquals(bytes, ByteArray(mapped.remaining()).also { mapped.get(it) })
    }

    @Test
    fun failingCopyAndUnreadableUriGiveFalseAndNull() {
        // The first read throws, so the copy must report false rather than throw.
        val failing = object : InputStream() {
            override fun read(): Int = throw IOException("broken")
        }
        assertFalse(TypefaceFileUtil.copyStreamToFile(File(context.cacheDir, "font"), failing))
        // A content Uri that no provider serves must map to null.
        assertNull(TypefaceFileUtil.mapUriToBuffer(context, null, Uri.parse("content://nobody/font")))
    }
}
