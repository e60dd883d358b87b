/*
 * Robolectric tests that start the activity through the manifest's launcher intent and check how
 * the app and activity behave. They check the application link, that permission and activity
 * results reach the SDK, the restart path and local-data parsing. All tests share the static
 * XYApplication.Instance and expect it to be set once Robolectric has created the application, so
 * restartRelaunchesAndKillsProcess and localDataRoundTrip use it without launching anything.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XYUnityPlayerActivityTest {

    /**
     * The launcher intent must resolve to XYUnityPlayerActivity, so moving the launcher entry in
     * the manifest fails here before setup() drives create, start and resume.
     */
    private XYUnityPlayerActivity launch() {
        XYApplication app = XYApplication.Instance;
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(XYUnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(XYUnityPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void startsFromManifest() {
        assertSame(launch().getApplication(), XYApplication.Instance);
        assertEquals(35, XYApplication.Instance.GetApiVersion());
    }

    @Test
    public void handsResultsToSdk() {
        XYUnityPlayerActivity activity = launch();
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(7, new String[] {"android.permission.CAMERA"}, new int[] {0});
        activity.onActivityResult(9, Activity.RESULT_OK, new Intent());
        // The log entries are read by position, so the two calls above must keep their order.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BRSdkApi");
        assertEquals("onRequestPermissionsResult 7", logs.get(0).msg);
        // RESULT_OK is -1, which is why the message ends in "9 -1".
        assertEquals("onActivityResult 9 -1", logs.get(1).msg);
    }

    @Test
    public void restartRelaunchesAndKillsProcess() {
        XYApplication.Instance.doRestart();
        Intent next = shadowOf(XYApplication.Instance).getNextStartedActivity();
        assertEquals(XYUnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // The mask checks only that both flags are set, so doResart may add other flags.
        assertEquals(flags, next.getFlags() & flags);
        // Robolectric only records the kill, so the test runner keeps running.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void localDataRoundTrip() {
        XYApplication app = XYApplication.Instance;
        app.SetLocalData("{\"stale\":1}");
        // The second call must replace the stored data, not merge with it, so "stale" has to
        // vanish. lastSeen, 1765843200000, is above the int limit of 2147483647, so it must come
        // back whole as a long.
        app.SetLocalData("{\"coins\":250,\"volume\":0.75,\"tutorialDone\":true,\"lastSeen\":1765843200000,\"name\":\"x\"}");
        String keys = app.GetAllKeys();
        for (String entry : new String[] {"coins=250", "volume=0.75", "tutorialDone=true", "lastSeen=1765843200000"}) {
            assertTrue(keys, keys.contains(entry));
        }
        assertFalse(keys, keys.contains("name") || keys.contains("stale"));
        // Input that is not valid JSON must leave the stored keys as they were.
        app.SetLocalData("{not json");
        assertEquals(keys, app.GetAllKeys());
    }
}
