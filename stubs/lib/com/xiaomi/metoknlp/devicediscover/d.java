// Stand-in for d (Xiaomi push SDK, com.xiaomi.metoknlp.devicediscover), not the library: only the members devicediscover/n and o call.
// It collects the device values it is given, by setter name; toString gives them as JSON.
package com.xiaomi.metoknlp.devicediscover;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

class d {
    private final JSONObject values = new JSONObject();

    private d put(String key, Object value) {
        try {
            values.accumulate(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    d a(String value) { return put("a", value); }

    d b(String value) { return put("b", value); }

    d c(String value) { return put("c", value); }

    d e(String value) { return put("e", value); }

    d f(String value) { return put("f", value); }

    d g(String value) { return put("g", value); }

    d h(String value) { return put("h", value); }

    d a(ArrayList list) { return put("list", new JSONArray(list)); }

    d a() { return this; }

    @Override
    public String toString() { return values.toString(); }
}
