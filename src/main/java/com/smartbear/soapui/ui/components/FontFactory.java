/*
 * Both methods read Label.font afresh on each call and change only its style, keeping family and
 * size, so fonts made after a look-and-feel switch follow the new one.
 */
package com.smartbear.soapui.ui.components;

import java.awt.Font;

import javax.swing.UIManager;

/**
 * The fonts of the user interface, derived from the look and feel's label font. The logical fonts
 * have no semibold face, so semibold is drawn bold.
 */
public class FontFactory {
    public static Font createRegular() {
        return UIManager.getFont("Label.font").deriveFont(Font.PLAIN);
    }

    public static Font createSemibold() {
        return UIManager.getFont("Label.font").deriveFont(Font.BOLD);
    }
}
