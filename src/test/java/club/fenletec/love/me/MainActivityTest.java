package club.fenletec.love.me;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import club.fenletec.love.me.adapter.Content;
import club.fenletec.love.me.adapter.Line;

import io.branch.referral.Branch;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w400dp-h3000dp")
public class MainActivityTest {

    private static final String LINK = "https://love.test/open?url=http%3A%2F%2Fpolicy.test%2Fp&referrer=ads";

    private StubServers servers;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void closeActivitiesAndServers() throws Exception {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        servers.close();
        // Branch keeps its session in statics, while Robolectric gives each test a new App.
        Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
    }

    private MainActivity start(String policyUrl, String link) throws Exception {
        servers = new StubServers(policyUrl);
        Branch.setAPIUrl(servers.branchApiUrl());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (link != null) {
            intent.setData(Uri.parse(link));
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        started.add(controller);
        return controller.setup().get();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void answerStoragePermission(Activity activity, boolean granted) throws Exception {
        await(() -> shadowOf(activity).getLastRequestedPermission() != null);
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.WRITE_EXTERNAL_STORAGE);
        }
        activity.onRequestPermissionsResult(1234, new String[]{permission.WRITE_EXTERNAL_STORAGE},
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.privacy_web_view);
    }

    private static String loadedUrl(Activity activity) {
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.text);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    private static int imageRes(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mainScreenShowsToolbarAndFourCategories() throws Exception {
        MainActivity activity = start(null, null);
        RecyclerView list = activity.findViewById(R.id.recycleView);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals("Love Me", toolbar.getTitle().toString());
        assertEquals(List.of("Funny", "Dirty", "Cute", "Cheesy"), rowTexts(list));
        int[] images = {R.mipmap.funny, R.mipmap.dirty, R.mipmap.cute, R.mipmap.cheesy};
        for (int i = 0; i < images.length; i++) {
            assertEquals(images[i], imageRes(list.getChildAt(i)));
        }
    }

    @Test
    public void tappingARowOpensItsLines() throws Exception {
        MainActivity activity = start(null, null);
        RecyclerView list = activity.findViewById(R.id.recycleView);
        list.getChildAt(2).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        AppCompatActivity lines = Robolectric.buildActivity(LineActivity.class, opened).setup().get();
        RecyclerView rows = lines.findViewById(R.id.recycleView);
        assertEquals("Cute", lines.getSupportActionBar().getTitle().toString());
        assertNull(rows.getChildAt(0).findViewById(R.id.text));
        assertEquals(R.mipmap.cute, imageRes(rows.getChildAt(0)));
        List<String> expected = new ArrayList<>();
        for (Line line : Content.categories.get(2).getLines()) {
            expected.add(line.getText());
        }
        assertEquals(10, expected.size());
        assertEquals(expected, rowTexts(rows));
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.image).getVisibility());

        shadowOf(lines).clickMenuItem(android.R.id.home);
        assertTrue(lines.isFinishing());
    }

    @Test
    public void referralLinkShowsPolicyWithReferrerAfterPageAndThreeSeconds() throws Exception {
        MainActivity activity = start(null, LINK);
        View loader = activity.findViewById(R.id.progress_view);
        WebView web = webView(activity);
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        await(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertNull(loadedUrl(activity));
        assertEquals("referrer=ads", ReferrerManager.getInstance().getParamsStr());

        answerStoragePermission(activity, true);
        assertEquals("http://policy.test/p?referrer=ads", loadedUrl(activity));
        assertEquals(View.VISIBLE, loader.getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.VISIBLE, loader.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, loader.getVisibility());
    }

    @Test
    public void serverAddressIsShownWithStoredReferrer() throws Exception {
        ReferrerManager.getInstance().setParams(new HashMap<>(Collections.singletonMap("referrer", "old")), true);
        MainActivity activity = start("http://localhost:8089/policy?lang=en", null);
        answerStoragePermission(activity, true);

        assertEquals("http://localhost:8089/policy?lang=en&referrer=old", loadedUrl(activity));
    }

    @Test
    public void serverAnsweringNullHidesLoaderAndKeepsList() throws Exception {
        MainActivity activity = start(null, null);
        View loader = activity.findViewById(R.id.progress_view);
        await(() -> loader.getVisibility() == View.GONE);

        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(loadedUrl(activity));
        assertEquals(View.GONE, webView(activity).getVisibility());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycleView)).getChildCount());
    }

    @Test
    public void followedLinkIsCachedAndShownOnNextStart() throws Exception {
        MainActivity activity = start(null, LINK);
        answerStoragePermission(activity, true);
        WebView web = webView(activity);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://policy.test/next"));
        assertEquals("http://policy.test/next", loadedUrl(activity));
        servers.close();

        MainActivity next = start("http://localhost:8089/other", null);
        await(() -> loadedUrl(next) != null);
        assertEquals("http://policy.test/next", loadedUrl(next));
    }

    @Test
    public void deniedPermissionToastsAndCloses() throws Exception {
        MainActivity activity = start(null, LINK);
        answerStoragePermission(activity, false);

        assertEquals("We need permissions to work", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(loadedUrl(activity));
    }

    @Test
    public void fileChooserPicksImageOrGivesEmptyOnCancel() throws Exception {
        MainActivity activity = start(null, LINK);
        answerStoragePermission(activity, true);
        WebView web = webView(activity);
        List<Uri[]> received = new ArrayList<>();
        ValueCallback<Uri[]> callback = received::add;

        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri picked = Uri.parse("content://media/images/7");
        activity.onActivityResult(5123, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, received.get(0));

        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null);
        activity.onActivityResult(5123, Activity.RESULT_CANCELED, null);
        assertArrayEquals(new Uri[]{}, received.get(1));
    }

    @Test
    public void backGoesBackInPageThenCloses() throws Exception {
        MainActivity activity = start(null, LINK);
        answerStoragePermission(activity, true);
        WebView web = webView(activity);
        shadowOf(web).setCanGoBack(true);

        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(web).setCanGoBack(false);
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
