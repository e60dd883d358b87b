/*
 * Unity activity that passes permission and activity results to the SDK singleton before the base
 * class handles them.
 */
package com.unity3d.player;

import android.content.Intent;

import com.brsdk.android.core.BRSdkApi;

public class XYUnityPlayerActivity extends UnityPlayerActivity {

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //交给Sdk处理权限申请结果
        BRSdkApi.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The SDK sees each result first, then Unity's default handling runs with the same
        // arguments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        BRSdkApi.getInstance().onActivityResult(requestCode,resultCode,data);
        // The same order applies here: SDK first, then the base activity.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
