// A stand-in for the QQ open SDK's Tencent (com.tencent.tauth; the SDK is not served): a sign-in never succeeds. login
// reports the request cancelled, no session is ever stored or loaded, and checkLogin reports an expired session.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

public class Tencent {
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    /**
     * Returns false without calling the listener, so an activity result is never handed on, unlike
     * the QQ SDK.
     */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onCancel();
        return 0;
    }

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, null);
    }

    public JSONObject loadSession(String appId) {
        return null;
    }

    public void initSessionCache(JSONObject session) {
    }

    public boolean saveSession(JSONObject session) {
        return false;
    }

    public void checkLogin(IUiListener listener) {
        try {
            listener.onComplete(new JSONObject().put("ret", -1));
        } catch (org.json.JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
    }

    public String getAppId() {
        return token.getAppId();
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }
}
