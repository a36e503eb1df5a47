/*
 * Starts UnityPlayerNativeActivity under Robolectric with create, start and resume, and echoes
 * Android logs to standard output.
 */
package com.ixnotia.android.colorio;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class Launcher {
    @org.junit.Test
    public void launch() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        org.robolectric.Robolectric.buildActivity(UnityPlayerNativeActivity.class).create().start().resume();
    }
}
