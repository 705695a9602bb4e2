// A stand-in for the Baidu auth SDK's sign-in task (com.baidu.oauth.sdkbqt.auth; the SDK is not served): it never
// signs in, so its callback never hears of a session.
package com.baidu.oauth.sdkbqt.auth;

public class g_2 {
    public Object a;

    public void execute(String... params) {
    }
}
