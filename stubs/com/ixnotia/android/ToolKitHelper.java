// Stand-in for the maker's toolkit: logs its init.
package com.ixnotia.android;

import android.app.Application;
import android.util.Log;

public class ToolKitHelper {
    public static void init(Application application, String countryCode, boolean a, boolean b) {
        Log.i("ToolKitHelper", "init " + application + " " + countryCode);
    }
}
