package com.quavivan.Fast.Voice.Search;

/**
 * To store searched text
 */

public class StringUtilsSirAmir {

    /**
     * Shared between activities; empty or null means there is no text to search.
     */
    public static String searchedText = "";

}
