package club.fenletec.love.me;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ReferrerManager {

    private static ReferrerManager instance;
    private Context context;

    private ReferrerManager() {

    }

    public static ReferrerManager getInstance() {
        if (instance == null) {
            instance = new ReferrerManager();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    public Map<String, String> getParams() {
        Map<String, String> params = null;
        SharedPreferences prefs = context.getSharedPreferences("Params", Context.MODE_PRIVATE);
        if (prefs != null) {
            try {
                String strParams = prefs.getString("params", new JSONObject().toString());
                JSONObject object = new JSONObject(strParams);
                Iterator<String> keys = object.keys();
                params = new HashMap<>();
                while (keys.hasNext()) {
                    String key = keys.next();

                    params.put(key, object.getString(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    public void setParams(Map<String, String> paramsToSave, boolean replaceData) {
        if (paramsToSave == null || paramsToSave.isEmpty()) return;
        SharedPreferences prefs = context.getSharedPreferences("Params", Context.MODE_PRIVATE);
        if (prefs != null) {
            if (!replaceData) {
                Map<String, String> params = getParams();
                if (params != null && !params.isEmpty()) {
                    paramsToSave.putAll(params);
                }
            }

            String strParams = new JSONObject(paramsToSave).toString();

            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("params").commit();
            editor.putString("params", strParams);
            editor.commit();
            Log.d("InstallReferrer", strParams);
        }
    }

    public String getParamsStr() {
        StringBuilder builder = new StringBuilder();
        Map<String, String> params = getParams();
        for (Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> entry = iterator.next();
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(entry.getValue());
            if (iterator.hasNext()) {
                builder.append("&");
            }
        }
        return builder.toString();
    }

}
