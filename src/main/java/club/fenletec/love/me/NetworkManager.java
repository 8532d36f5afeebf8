package club.fenletec.love.me;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class NetworkManager {

    private static NetworkManager instance;
    private Context context;

    private NetworkManager() {

    }

    public static NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Asks the privacy endpoint off the main thread and hands its "url" field to the listener on
     * that thread: "null" when the server answers a JSON null, null on any failure.
     */
    public void loadPrivacyUrl(OnUrlLoadedListener listener) {
        String endpoint = context.getString(R.string.privacy_endpoint);
        new Thread(() -> {
            String url = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    url = new JSONObject(body.toString("UTF-8")).getString("url");
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            listener.onUrlLoaded(url);
        }).start();
    }

    public interface OnUrlLoadedListener {
        void onUrlLoaded(String url);
    }
}
