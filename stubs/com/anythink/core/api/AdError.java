// A stand-in for the AnyThink ad SDK's com.anythink.core.api.AdError (not served).
package com.anythink.core.api;

public class AdError {
}
