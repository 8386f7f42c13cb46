package app.common;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * State shared by every screen, and the null and equality checks the code runs, each handed on to
 * kotlin.jvm.internal.Intrinsics: a failed check throws.
 */
public final class Globals {
    public static boolean soundOn = true;
    public static boolean musicOn = true;
    public static MediaPlayer clickSound;
    public static MediaPlayer music;

    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireValue(Object value, String name) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
