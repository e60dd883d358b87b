/*
 * Application subclass that publishes itself through a static field set in onCreate. It reports
 * the device API level, reads or replaces the contents of the player-prefs SharedPreferences file,
 * and restarts the app. The restart starts its own launch intent, then kills the current process.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import com.brsdk.android.BRApplication;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class XYApplication  extends BRApplication{

    public static XYApplication Instance = null;

     @Override
    public void onCreate(){
        super.onCreate();
        // Instance stays null until onCreate runs, so callers reading it earlier get null.
        Instance = this;
    }

    public int GetApiVersion(){
         return Build.VERSION.SDK_INT;
    }

    public String GetAllKeys(){
        // Reads the same prefs file that SetLocalData rewrites. The return value is the map's
        // toString, such as {a=1, b=true}, not JSON.
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);
        Map<String, ?> allEntries = sharedPreferences.getAll();
        Log.d("Unity", "_______________________________");
        Log.d("Unity",allEntries.toString());
        return allEntries.toString();
    }

    public void doRestart(){
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // NEW_TASK is required because startActivity is called from an application context, not an
        // activity. CLEAR_TOP drops activities above the relaunched one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        // Killing the process after starting the intent ends the current instance, so the
        // relaunched app starts with fresh state.
        Process.killProcess(Process.myPid());
    }

    public void SetLocalData(String jsonData){
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Clearing first makes jsonData the whole new content: keys missing from it are
            // removed once apply runs.
            editor.clear();
            JSONObject jsonObject= new JSONObject(jsonData);
            Iterator<String> it = jsonObject.keys();//获取所有键
            while(it.hasNext()){
                String key = it.next();
                Object value = jsonObject.get(key);

                // org.json yields Integer for small whole numbers, Long for larger ones and Double
                // for decimals. For example, {"a":1,"b":2.5} stores int a and float b. Strings,
                // arrays, nested objects and null match no branch and are not stored.
                if(value instanceof Integer) {
                    editor.putInt(key, (int)value);
                }else if(value instanceof Double) {
                    // Doubles are narrowed to float, so precision beyond float range is lost.
                    editor.putFloat(key, ((Double)value).floatValue());
                }else if(value instanceof Boolean) {
                    editor.putBoolean(key, (boolean)value);
                }else if(value instanceof Long) {
                    editor.putLong(key, (long)value);
                }
            }
            // apply writes asynchronously. On a JSONException this line is never reached, so the
            // earlier clear is discarded as well.
            editor.apply();
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
