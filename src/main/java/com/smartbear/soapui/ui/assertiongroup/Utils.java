/*
 * Maps an assertion status to the background colour and the icon of its row. The colour pair is
 * chosen by asking ThemeUtils on every call, so nothing is cached and a theme switch shows in any
 * row painted afterwards.
 */
package com.smartbear.soapui.ui.assertiongroup;

import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.ui.common.ThemeUtils;

import java.awt.Color;
import java.util.Locale;

import javax.swing.ImageIcon;

/**
 * How an assertion's status looks in the assertion lists, in the light or the dark theme.
 */
public class Utils {
    public static Color getBackgroundColor(Assertable.AssertionStatus status) {
        boolean light = ThemeUtils.isLightTheme();
        switch (status) {
            case VALID:
                return new Color(light ? 0xedf4e5 : 0x24452f);
            case FAILED:
                return new Color(light ? 0xf8e5e5 : 0x4d2326);
            // Any status other than VALID or FAILED, UNKNOWN among them, takes this pair; a null
            // status throws NullPointerException at the switch.
            default:
                return new Color(light ? 0xf5f6f8 : 0x263140);
        }
    }

    /**
     * A 16x16 icon for the status, from the images beside this class.
     */
    public static ImageIcon getStatusIcon(Assertable.AssertionStatus status) {
        return new ImageIcon(Utils.class.getResource(status.name().toLowerCase(Locale.ROOT) + ".png"));
    }
}
