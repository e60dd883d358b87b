/*
 * Declares callbacks that report SDK initialization, protocol agreement, login with token, payment
 * result, and ad init and playback outcomes.
 */
package com.unity3d.player;

interface JavaSDKCallback {
    void OnSDKInited(boolean isSuccess);

    void ShowProtocol(boolean isAgreed);
    void OnLogined(boolean isSuccess, String message, String token);
    void OnPay(int result, String message);

    void OnAdInitComplete(boolean isShow);
    void OnAdPlayComplete(boolean isSuccess);
}
