package club.fenletec.love.me;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.onesignal.OneSignal;

import io.branch.referral.Branch;

import org.json.JSONObject;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Branch.getAutoInstance(this).enableFacebookAppLinkCheck();
        ReferrerManager.getInstance().setContext(this);
        NetworkManager.getInstance().setContext(this);

        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationOpenedHandler(
                        openedResult -> {
                            JSONObject data = openedResult.notification.payload.additionalData;
                            if (data != null) {
                                String url = data.optString("url", null);
                                if (!TextUtils.isEmpty(url)) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                }
                            }
                        })
                .init();

        OneSignal.idsAvailable((userId, registrationId) -> {
            Log.d("dedede", "User:" + userId);
            if (registrationId != null)
                Log.d("dedede", "registrationId:" + registrationId);
        });

    }
}
