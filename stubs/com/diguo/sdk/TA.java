// Stand-in for ThinkingData analytics: logs what it is sent.
package com.diguo.sdk;

import android.util.Log;

import org.json.JSONObject;

public class TA {
    public static boolean on = true, initialized = true;

    public static boolean isOn(String label) {
        return on;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void track(String label, String event, JSONObject properties) {
        Log.i("TA", label + " " + event + " " + properties);
    }

    public static void setSuperProperties(String label, JSONObject properties) {
        Log.i("TA", label + " setSuperProperties " + properties);
    }
}
