/*
 * Formats a distance in meters as text: whole meters below 1000, kilometers from 1000 up.
 */
package com.ixberio.klikinapp.utils;

import android.content.res.Resources;

import com.ixberio.klikinapp.R;

public class DistanceUtils {

    public static String parseDistance(Resources resources, Double distance) {
        if (distance < 1000) {
            // intValue truncates, so 999.9 shows as 999.
            return String.format(resources.getString(R.string.distance_meters), distance.intValue());
        }
        // For example, 1500 is passed to the kilometers format as 1.5.
        return String.format(resources.getString(R.string.distance_kilometers), distance / 1000);
    }
}
