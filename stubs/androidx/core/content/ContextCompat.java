// Stand-in for androidx.core's ContextCompat, served only as an AAR that Maven puts on no class
// path: the two calls the game makes, answered by the context itself.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
