/*
 * Builds the display label for an AIM chapter, with chapter 0 named separately.
 */
package com.rendaza.app.data;


public final class ModelsKt {
    public static final String formatAIMChapterLabel(int number) {
        if (number == 0) {
            return "General Information";
        }
        return "Chapter " + number;
    }
}
