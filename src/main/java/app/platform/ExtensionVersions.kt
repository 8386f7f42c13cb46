package app.platform

import android.os.ext.SdkExtensions

/** The SDK extension version for a level, from android.os.ext.SdkExtensions (API 30 and above). */
object ExtensionVersions {
    fun query(level: Int): Int = SdkExtensions.getExtensionVersion(level)
}
