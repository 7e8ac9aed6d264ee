/* Stand-in for the maker's lib_base (not to be had): shared argument keys. */
package com.dtk.lib_base;

public class BundleKeys {
    public static final String KEY_BEAN = "key_bean";
}
