// Stand-in for Material Components' ShapeableImageView, served only as an AAR that Maven puts on
// no class path: a plain ImageView that a layout can hold.
package com.google.android.material.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapeableImageView extends ImageView {
    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
