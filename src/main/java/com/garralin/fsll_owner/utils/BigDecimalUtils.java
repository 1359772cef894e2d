package com.garralin.fsll_owner.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Money amounts as text. */
public class BigDecimalUtils {
    /** The value rounded half up to the given number of decimals, e.g. (12.5, 2) gives "12.50". */
    public static String toDecimal(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
