/*
 * Converts dp to pixels.
 */
package com.garverex.xsdgj.util;

import android.content.Context;

public class UIHelper {
    public static int dipToPx(Context context, int dip) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
