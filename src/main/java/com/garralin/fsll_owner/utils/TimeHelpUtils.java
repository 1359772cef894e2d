package com.garralin.fsll_owner.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date text and time stamps. */
public class TimeHelpUtils {

    /** The time stamp in milliseconds of a date written in the pattern, or 0 when it does not match. */
    public static long dateTimeStamp(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
