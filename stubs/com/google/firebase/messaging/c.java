// Stand-in for firebase-messaging's obfuscated request de-duplicator: in-flight entries keyed by string.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class c {
    public final Map<String, Object> a = new HashMap<>();
}
