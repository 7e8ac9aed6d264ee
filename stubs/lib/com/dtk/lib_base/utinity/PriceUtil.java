/* Stand-in for the maker's lib_base (not to be had): price text parsing and formatting. */
package com.dtk.lib_base.utinity;

import java.math.BigDecimal;

public class PriceUtil {
    /** The number in the text, or 0 when it holds none. */
    public static double toDouble(String price) {
        try {
            return Double.parseDouble(price.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Two decimals at most, without trailing zeros: "19.90" gives "19.9", "20.00" gives "20". */
    public static String formatPrice(String price) {
        BigDecimal value = BigDecimal.valueOf(toDouble(price)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return value.signum() == 0 ? "0" : value.toPlainString();
    }
}
