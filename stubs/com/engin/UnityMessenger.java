// Stand-in for the game's messenger: logs it.
package com.engin;

import android.util.Log;

public class UnityMessenger {
    public static void onBackPressed() {
        Log.i("UnityMessenger", "onBackPressed");
    }
}
