/*
 * Treats a null list and an empty list alike as empty.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import java.util.List;

public class HotelUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
