package com.raldaren.film.utils;

/**
 * Masks numbers for display.
 */
public class FormatUtils {

    /**
     * An 11-digit phone number with its middle four digits hidden, e.g. 138****8000; anything
     * else is returned as it is.
     */
    public static String phoneNoFormat(String phone) {
        if (phone == null || phone.length() != 11)
            return phone;
        // The number keeps digits 0 to 2 and 7 to 10, e.g. 13812348000 gives 138****8000.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * A card number shown by its last four digits only, e.g. **** **** **** 1234; shorter
     * numbers are returned as they are.
     */
    public static String bankCardFormat1(String card) {
        if (card == null)
            return null;
        // Spaces are stripped before counting, so "6222 0000 1234" counts as 12 digits and shows
        // as **** **** **** 1234.
        String digits = card.replace(" ", "");
        if (digits.length() <= 4)
            return digits;
        return "**** **** **** " + digits.substring(digits.length() - 4);
    }
}
