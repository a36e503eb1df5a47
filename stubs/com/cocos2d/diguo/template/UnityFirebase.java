// Stand-in for Firebase: logs the user properties.
package com.cocos2d.diguo.template;

import android.util.Log;

import org.json.JSONObject;

public class UnityFirebase {
    public static void property(JSONObject properties) {
        Log.i("UnityFirebase", properties.toString());
    }
}
