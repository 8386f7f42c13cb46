/*
 * Answers a platform-version question from Build.VERSION, with a static block that queries
 * ExtensionVersions when the class loads.
 */
package app.platform;

import android.os.Build;

import java.util.Locale;

import app.common.Globals;

public abstract class SdkVersion {
    // Touches the extension versions once on API 30 and above
    static {
        // On API levels below 30 the class loads without any ExtensionVersions query.
        int sdkInt = Build.VERSION.SDK_INT;
        ExtensionVersions compat = ExtensionVersions.INSTANCE;
        if (sdkInt >= 30) {
            compat.query(30);
        }
        if (sdkInt >= 30) {
            compat.query(31);
        }
        if (sdkInt >= 30) {
            compat.query(33);
        }
        if (sdkInt >= 30) {
            compat.query(1000000);
        }
    }

    /**
     * Returns true on API 33 and above, and on an API 32 build whose codename is not "REL" but
     * sorts at or after "TIRAMISU"; everything lower returns false.
     */
    public static final boolean isAtLeastTiramisu() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 33) {
            // API 32 preview builds report a codename instead of "REL"
            if (sdkInt >= 32) {
                String codename = Build.VERSION.CODENAME;
                Globals.requireValue(codename, "CODENAME");
                // For example, codename "Tiramisu" uppercases to "TIRAMISU" and returns true,
                // while "S" sorts before it and returns false. Locale.ROOT keeps the upper-casing
                // the same under any device locale.
                if (!Globals.areEqual("REL", codename)) {
                    Locale locale = Locale.ROOT;
                    String upper = codename.toUpperCase(locale);
                    Globals.requireValue(upper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    String tiramisuUpper = "Tiramisu".toUpperCase(locale);
                    Globals.requireValue(tiramisuUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    if (upper.compareTo(tiramisuUpper) >= 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
