package club.fenletec.love.me;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import club.fenletec.love.me.adapter.Adapter;
import club.fenletec.love.me.adapter.Category;
import club.fenletec.love.me.adapter.Content;

import io.branch.referral.Branch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity {


    private static final int MY_PERMISSIONS_REQUEST = 1234;
    private static final int FILECHOOSER_RESULTCODE = 5123;

    private RecyclerView recyclerView;
    private List<Category> categories = Content.categories;
    private WebView privacyWebView;
    private View loaderView;
    private String urlToShow;
    private Handler timerHandler = new Handler();


    private Runnable timerRunnable = () -> {
        privacyWebView.setVisibility(View.VISIBLE);
        loaderView.setVisibility(View.GONE);
    };
    private ValueCallback<Uri[]> uploadMessage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        recyclerView = findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Adapter adapter = new Adapter();
        adapter.setItems(categories);
        recyclerView.setAdapter(adapter);

        loaderView = findViewById(R.id.progress_view);
        privacyWebView = findViewById(R.id.privacy_web_view);
        adapter.setOnItemClickListener(this::onCategoryClick);
        Branch.enableSimulateInstalls();
        Branch.getInstance().initSession((referringParams, error) -> {
            String url = null;
            if (error == null) {
                Map<String, String> params = new HashMap<>();
                try {
                    url = referringParams.optString("url", null);
                    params.put("referrer", referringParams.getString("referrer"));
                } catch (Exception ignored) {
                }
                ReferrerManager.getInstance().setParams(params,true);
            }
            loadPolicyUrl(url);

        }, this.getIntent().getData(), this);
    }


    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkPermissions();
                } else {
                    Toast.makeText(this, "We need permissions to work", Toast.LENGTH_SHORT).show();
                    finish();
                }
                return;
            }
        }
    }


    private void onCategoryClick(int position) {
        Intent intent = new Intent(this, LineActivity.class);
        intent.putExtra("category", categories.get(position));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (privacyWebView.canGoBack()) {
            privacyWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST);
        } else {
            showPolicy(urlToShow);
        }
    }


    private void loadPolicyUrl(String fallbackUrl) {
        String privacy = getPrefs().getString("cachedUrl", null);
        if (!TextUtils.isEmpty(privacy)) {
            urlToShow = privacy;
            checkPermissions();
        } else if (!TextUtils.isEmpty(fallbackUrl)) {
            onUrlLoaded(fallbackUrl);
        } else {
            NetworkManager.getInstance().loadPrivacyUrl(url -> {
                runOnUiThread(() -> {
                    if (!TextUtils.isEmpty(url) && !url.equals("null")) {
                        onUrlLoaded(url);
                    } else {
                        loaderView.setVisibility(View.GONE);
                    }
                });
            });
        }
    }

    public void onUrlLoaded(String url) {
        String query = ReferrerManager.getInstance().getParamsStr();
        if (!TextUtils.isEmpty(query)) {
            if (url.contains("?")) {
                url += "&";
            } else {
                url += "?";
            }
            url += query;
        }
        urlToShow = url;
        checkPermissions();
    }

    private void showPolicy(String url) {
        privacyWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                getPrefs().edit().putString("cachedUrl", url).apply();
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                restartTimer();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                timerHandler.removeCallbacks(timerRunnable);
            }
        });

        privacyWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessage = filePathCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
                return true;
            }
        });
        privacyWebView.getSettings().setJavaScriptEnabled(true);
        privacyWebView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == this.uploadMessage) {
                return;
            }

            Uri result = intent == null || resultCode != MainActivity.RESULT_OK ? null : intent.getData();
            if (result != null) {
                uploadMessage.onReceiveValue(new Uri[]{result});
            } else {
                uploadMessage.onReceiveValue(new Uri[]{});
            }
            uploadMessage = null;
        }
    }


    private SharedPreferences getPrefs() {
        return getSharedPreferences("mainPrefs", MODE_PRIVATE);
    }


    private void restartTimer() {
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.postDelayed(timerRunnable, 3000);
    }
}
