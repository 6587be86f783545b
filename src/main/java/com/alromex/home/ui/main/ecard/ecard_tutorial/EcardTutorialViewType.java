/*
 * Lists the row kinds of the tutorial list, and the adapter uses their ordinals as view types.
 */
package com.alromex.home.ui.main.ecard.ecard_tutorial;

public enum EcardTutorialViewType {

    DIVIDER, ITEM;

    public static EcardTutorialViewType[] all() {
        return new EcardTutorialViewType[]{DIVIDER, ITEM};
    }
}
