/*
 * Checks SdkVersion.isAtLeastTiramisu while Build.VERSION fields are changed through Robolectric
 * reflection. It runs first at the starting values, then at API 32 with several codenames, then at
 * API 31.
 */
package app.platform

import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers.setStaticField

@RunWith(RobolectricTestRunner::class)
class SdkVersionTest {
    @Test
    fun tiramisuOrLater() {
        assertTrue(SdkVersion.isAtLeastTiramisu())
        // API 32 previews name their codename instead of REL
        setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        val answers = listOf("Tiramisu", "UpsideDownCake", "S", "REL").map {
            setStaticField(Build.VERSION::class.java, "CODENAME", it)
            SdkVersion.isAtLeastTiramisu()
        }
        // At API 32, a codename of Tiramisu or UpsideDownCake counts, while S and the release
        // value REL do not.
        assertEquals(listOf(true, true, false, false), answers)
        setStaticField(Build.VERSION::class.java, "SDK_INT", 31)
        setStaticField(Build.VERSION::class.java, "CODENAME", "Tiramisu")
        assertEquals(false, SdkVersion.isAtLeastTiramisu())
        // The fields are left at API 35 and REL, so later code in the run does not see the preview
        // values.
        setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        setStaticField(Build.VERSION::class.java, "CODENAME", "REL")
    }
}
