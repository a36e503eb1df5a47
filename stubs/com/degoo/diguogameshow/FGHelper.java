// Stand-in for the window helper library.
package com.degoo.diguogameshow;

import android.app.Activity;
import android.view.WindowManager.LayoutParams;

public class FGHelper {
    public static void enableDisplayCutout(Activity activity, boolean enable) {
        LayoutParams params = activity.getWindow().getAttributes();
        params.layoutInDisplayCutoutMode = enable ? LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                : LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(params);
    }
}
