// Stand-in for the Cocos2d-x helper.
package org.cocos2dx.lib;

import android.os.Process;

public class Cocos2dxHelper {
    public static void terminateProcess() {
        Process.killProcess(Process.myPid());
    }
}
