/* Stand-in for the maker's lib_net (not to be had): adds the common request parameters. */
package com.dtk.lib_net.params;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ParamsBuilder {
    public static Map<String, String> build(Map<String, String> params, Context context) {
        Map<String, String> all = new HashMap<>(params);
        all.put("app_id", context.getPackageName());
        all.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return all;
    }
}
