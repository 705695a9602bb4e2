// A stand-in for the AnyThink ad SDK's com.anythink.splashad.api.ATSplashAdExtraInfo (not served).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
