/*
 * Robolectric tests drive UnityPlayerNativeActivity through lifecycle calls and check what it does
 * through Robolectric shadows and the log lines that the stub SDK classes write. Static stub
 * switches such as TA.on, TA.initialized and Adjust.attribution steer a launch, and each test sets
 * them back before later launches that need them. The logs gather over every launch in a test, so
 * each assertion reads them all.
 */
package com.ixnotia.android.colorio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.adjust.sdk.*;
import com.diguo.sdk.TA;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerNativeActivityTest {
    private final Intent push = new Intent().putExtra("push_content", "gift");

    private static org.robolectric.android.controller.ActivityController<UnityPlayerNativeActivity> launch(Intent intent) {
        return Robolectric.buildActivity(UnityPlayerNativeActivity.class, intent).setup();
    }

    private static String log(String tag) {
        // Joins each message under tag in logging order, each with a trailing newline, and gives
        // an empty string when there is none.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg + "\n").reduce("", String::concat);
    }

    @Test
    public void launchAsTaskRoot() {
        var activity = launch(null).get();
        var window = activity.getWindow();
        assertTrue(window.hasFeature(android.view.Window.FEATURE_NO_TITLE));
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        assertEquals(1, window.getAttributes().layoutInDisplayCutoutMode);
        // Bit value 2 is SYSTEM_UI_FLAG_HIDE_NAVIGATION, which the Cocos2dxActivity stub sets only
        // if the virtual button was turned off before onCreate.
        assertEquals(2, window.getDecorView().getSystemUiVisibility() & 2);
        assertFalse(activity.getGLSurfaceView().multipleTouchEnabled);
        assertSame(activity.findViewById(android.R.id.content), activity.getContentView());
    }

    @Test
    public void launchNotAsTaskRoot() {
        var controller = Robolectric.buildActivity(UnityPlayerNativeActivity.class, push);
        // This is set before setup so the activity starts as a non-root, and the asserts then
        // expect no content view, the first intent kept, no push event and no kill.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup().newIntent(new Intent()).destroy();
        assertNull(controller.get().getContentView());
        assertSame(push, controller.get().getIntent());
        assertFalse(log("TA").contains("resume_by_push") || ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void attribution() {
        launch(null);
        var attribution = Adjust.attribution = new AdjustAttribution();
        attribution.adid = "1";
        attribution.trackerName = "2";
        attribution.network = "3";
        attribution.campaign = "4";
        // Only this second launch finds the attribution, because the expected text holds a single
        // JSON line.
        launch(null);
        assertEquals("{\"adjust_id\":\"1\",\"tracker_name\":\"2\",\"network_name\":\"3\",\"campaign_id\":\"4\"}\n", log("UnityFirebase"));
    }

    @Test
    public void push() {
        launch(new Intent().putExtra("push_content", ""));
        TA.on = false;
        launch(push);
        TA.on = true;
        launch(push).newIntent(new Intent().putExtra("push_content", "news"));
        // The regex strips Properties lines and event prefixes. The empty-content launch and the
        // TA.on false launch leave nothing, so only the last launch (launch) and its new intent
        // (resume) remain.
        assertEquals("gift\",\"resume_type\":\"launch\"}\nnews\",\"resume_type\":\"resume\"}\n",
                log("TA").replaceAll(".*Properties.*\n|DEFAULT resume_by_push \\{\"push_content\":\"", ""));
    }

    @Test
    public void notificationSettingAtMostTwice() {
        var controller = launch(null).pause().stop().restart().start().resume().pause().stop().restart().start().resume();
        TA.initialized = false;
        launch(null);
        TA.initialized = true;
        // The final false in the expected log shows that this setting reaches the next launch.
        shadowOf(controller.get().getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        launch(null);
        assertEquals("true}\ntrue}\nfalse}\n", log("TA").replace("DEFAULT setSuperProperties {\"is_push_enabled\":", ""));
    }

    @Test
    public void back() {
        var activity = launch(null).get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("onBackPressed\n", log("UnityMessenger"));
    }

    @Test
    public void destroyOfTaskRootEndsProcess() {
        launch(null).destroy();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void regionInitialisesToolKit() {
        Locale.setDefault(Locale.FRANCE);
        assertEquals("init " + launch(null).get().getApplication() + " FR\n", log("ToolKitHelper"));
    }

    @Test
    public void runOnRenderThread() {
        boolean[] ran = {false};
        // The assert comes right after the call, so the runnable must run before runOnRenderThread
        // returns.
        launch(null).get().runOnRenderThread(() -> ran[0] = true);
        assertTrue(ran[0]);
    }
}
