package club.fenletec.love.me;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.onesignal.NotificationOpenedReceiver;
import com.onesignal.OneSignal;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startSetsUpBranchReferrerAndOneSignal() {
        Application app = RuntimeEnvironment.getApplication();

        assertTrue(app instanceof App);
        assertNotNull(Branch.getInstance());
        assertEquals("", ReferrerManager.getInstance().getParamsStr());
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.currentInFocusDisplayOption());
    }

    /** Opens a notification as the system does, and gives the activities then started. */
    private static List<Intent> openNotification(Application app, int id, JSONObject additionalData) throws Exception {
        JSONObject custom = new JSONObject().put("i", "6f1c2d3e-4a5b-4c6d-8e7f-90a1b2c3d4e" + id);
        if (additionalData != null) {
            custom.put("a", additionalData);
        }
        JSONObject data = new JSONObject().put("alert", "Hello").put("title", "Love Me")
                .put("custom", custom.toString());
        app.sendBroadcast(new Intent()
                .setComponent(new ComponentName(app, NotificationOpenedReceiver.class))
                .putExtra("onesignalData", data.toString())
                .putExtra("androidNotificationId", id));
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(intent);
        }
        return started;
    }

    @Test
    public void openedNotificationOpensItsUrlOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        List<Intent> started = openNotification(app, 1, new JSONObject().put("url", "https://love.test/page"));
        assertEquals(1, started.size());
        assertEquals(Intent.ACTION_VIEW, started.get(0).getAction());
        assertEquals(Uri.parse("https://love.test/page"), started.get(0).getData());

        assertEquals(List.of(), openNotification(app, 2, new JSONObject().put("other", "x")));
    }
}
