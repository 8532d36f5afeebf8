package club.fenletec.love.me;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import io.branch.referral.Branch;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import stubs.StubServers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not part of `mvn test`: Robolectric, the app's host here, creates
 * App from the manifest and launches the launcher activity as Android would (-Dlink gives the
 * link it is opened with), with the stand-ins of stubs/ running (-Dpolicy gives the privacy
 * server's address). The storage permission is allowed when asked and the page counts as
 * loaded; then it prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (StubServers servers = new StubServers(System.getProperty("policy"))) {
            Branch.setAPIUrl(servers.branchApiUrl());
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            String link = System.getProperty("link", "");
            if (!link.isEmpty()) {
                launch.setData(Uri.parse(link));
            }
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            View loader = activity.findViewById(R.id.progress_view);
            WebView web = activity.findViewById(R.id.privacy_web_view);
            shadowOf(web).performSuccessfulPageLoadClientCallbacks();
            MainActivityTest.await(() -> loader.getVisibility() != View.VISIBLE
                    || shadowOf(activity).getLastRequestedPermission() != null);
            if (shadowOf(activity).getLastRequestedPermission() != null) {
                MainActivityTest.answerStoragePermission(activity, true);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            List<String> rows = MainActivityTest.rowTexts(activity.findViewById(R.id.recycleView));
            System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
            System.out.println("Rows: " + String.join(", ", rows));
            System.out.println("Loader: " + (loader.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
            System.out.println("Web view: " + (web.getVisibility() == View.VISIBLE ? "shown" : "hidden")
                    + ", address: " + shadowOf(web).getLastLoadedUrl());
        }
    }
}
