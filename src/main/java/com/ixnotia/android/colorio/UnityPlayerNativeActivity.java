/*
 * Hosts the game in a GameActivity subclass and wires platform analytics into its lifecycle. On
 * the task-root path, onCreate fixes window and touch settings, sends the Adjust attribution to
 * Firebase as properties, and reports a launch from a notification; onNewIntent reports a resume
 * from one. onResume and onStop share two fields that cap how often the notification-permission
 * state is sent as a TA super property. Other task instances only run the base lifecycle, and
 * destroying the root instance ends the process.
 */
package com.ixnotia.android.colorio;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.cocos2d.diguo.template.SHNotification;
import com.cocos2d.diguo.template.UnityFirebase;
import com.degoo.diguogameshow.FGHelper;
import com.diguo.analytics.thinkingdata.TALabel;
import com.diguo.sdk.TA;
import com.engin.UnityMessenger;
import com.ixnotia.android.GameActivity;
import com.ixnotia.android.ToolKitHelper;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerNativeActivity extends GameActivity {
    /**
     * Assigned only on the task-root path of onCreate, so getContentView returns null for other
     * instances.
     */
    protected ViewGroup mContentView;

    @Override
    protected ViewGroup getContentView() {
        return mContentView;
    }

    @Override
    protected void runOnRenderThread(Runnable r) {
        runOnGLThread(r);
    }

    // Push Notification for TA
    private int is_push_enabled_times = 0;
    /**
     * Starts true so the first eligible onResume reports the push state.
     */
    private boolean is_push_enabled_dirty = true;

    // 初始化
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Enable display cutout (notch) support
        FGHelper.enableDisplayCutout(this, true);

        // Disable virtual button
        super.setEnableVirtualButton(false);

        // Not the task root: only run the base setup
        if (!isTaskRoot()) {
            // Non-root instances skip content-view lookup, analytics and multi-touch setup.
            super.onCreate(savedInstanceState);
            return;
        }

        mContentView = findViewById(android.R.id.content);

        // Super features
        super.onCreate(savedInstanceState);

        // Disable multi-touch on the GL view
        if (getGLSurfaceView() != null) {
            getGLSurfaceView().setMultipleTouchEnabled(false);
        }

        // Analytics for adjust.com
        AdjustAttribution attr = Adjust.getAttribution();
        if (attr != null) {
            JSONObject result = new JSONObject();
            try {
                result.put("adjust_id", attr.adid);
                result.put("tracker_name", attr.trackerName);
                result.put("network_name", attr.network);
                result.put("campaign_id", attr.campaign);
                UnityFirebase.property(result);
            } catch (JSONException e) {
                // The same failure is logged under both analytics tags.
                Log.e("AnalyticsThinkingData", "onAttributionChanged: " + e);
                Log.e("AnalyticsFirebase", "onAttributionChanged: " + e);
            }
        }

        // Analytics for notification content
        String push_content = SHNotification.getContent(getIntent());
        if (!TextUtils.isEmpty(push_content) &&
                TA.isOn(TALabel.DEFAULT.toString())) {
            JSONObject result = new JSONObject();
            try {
                result.put("push_content", push_content);
                result.put("resume_type", "launch");
            } catch (JSONException e) {
                // ignore
            }
            // Tracks even if a put failed, sending whatever fields were already set.
            TA.track(TALabel.DEFAULT.toString(), "resume_by_push", result);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Not the task root: only run the base handling
        if (!isTaskRoot()) {
            super.onNewIntent(intent);
            return;
        }

        // Replaces the stored intent so getIntent below reads the new notification, not the launch
        // one.
        setIntent(intent);

        // Analytics for notification content
        String push_content = SHNotification.getContent(getIntent());
        if (!TextUtils.isEmpty(push_content) &&
                TA.isOn(TALabel.DEFAULT.toString())) {
            JSONObject result = new JSONObject();
            try {
                result.put("push_content", push_content);
                result.put("resume_type", "resume");
            } catch (JSONException e) {
                // ignore
            }
            TA.track(TALabel.DEFAULT.toString(), "resume_by_push", result);
        }
    }

    @Override
    protected void onDestroy() {
        // Not the task root: do not terminate the process
        if (!isTaskRoot()) {
            super.onDestroy();
            return;
        }

        super.onDestroy();

        // Runs only after the base teardown, and only for the task root.
        Cocos2dxHelper.terminateProcess();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If TA is not yet initialized, the flag stays set and the report waits for a later
        // resume. Trace: first resume makes times 1, stop resets the flag, next resume makes times
        // 2, and later stops leave the flag false, so at most two reports.
        if (is_push_enabled_dirty && TA.isInitialized()) {
            ++is_push_enabled_times;
            is_push_enabled_dirty = false;

            JSONObject result = new JSONObject();
            try {
                result.put("is_push_enabled", SHNotification.isNotificationSysOn(this));
            } catch (JSONException e) {
                // ignore
            }
            TA.setSuperProperties(TALabel.DEFAULT.toString(), result);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Once two reports have been sent, the flag is never set again.
        if (is_push_enabled_times < 2) {
            is_push_enabled_dirty = true;
        }
    }

    @Override
    public void onBackPressed() {
        // The base method is not called, so the activity does not finish here; the game receives
        // the back event.
        UnityMessenger.onBackPressed();
    }

    @Override
    public void onIP(String galaxyCurrency, String appsflyerCurrency, boolean genuine) {
        super.onIP(galaxyCurrency, appsflyerCurrency, genuine);
        // Runs after the base handling, using the inherited mCountryCode.
        ToolKitHelper.init(getApplication(), mCountryCode, true, true);
    }
}
