/*
 * Holds a package-private palette of java.awt.Color values in numbered static fields, plus a
 * nested Menu class with its own numbered colors. The fields are public, static and not final, so
 * each is one shared instance and any assignment changes it for every later reader.
 */
package com.eviware.soapui.ui.common;

import java.awt.Color;

/**
 * Color(int) reads each value as 0xRRGGBB, fully opaque, so 0x1f2834 is red 0x1f, green 0x28,
 * blue 0x34.
 */
class DarkThemePalette {

   public static Color COLOR_1 = new Color(0x173647);
   public static Color COLOR_2 = new Color(0x1f2834);
   public static Color COLOR_3 = new Color(0x2cb14a);
   public static Color COLOR_4 = new Color(0x00a0b4);

   public static Color COLOR_5 = new Color(0xf5f6f8);
   public static Color COLOR_6 = new Color(0xedf4e5);
   public static Color COLOR_7 = new Color(0x006d84);
   public static Color COLOR_8 = new Color(0xe8ebef);
   public static Color COLOR_9 = new Color(0xffad33);

   public static Color COLOR_10 = new Color(0x07ced6);
   public static Color COLOR_11 = new Color(0xd8dde4);
   public static Color COLOR_12 = new Color(0xfff2de);
   public static Color COLOR_13 = new Color(0x50e4ea);
   public static Color COLOR_14 = new Color(0xb6becb);
   public static Color COLOR_15 = new Color(0xbb0000);
   public static Color COLOR_16 = new Color(0xd9eef1);
   public static Color COLOR_17 = new Color(0x8e99ab);
   public static Color COLOR_18 = new Color(0xf8e5e5);
   public static Color COLOR_19 = new Color(0xebfafc);
   public static Color COLOR_20 = new Color(0x7b899e);
   public static Color COLOR_21 = new Color(0x00a0cc);
   public static Color COLOR_22 = new Color(0xffffff);
   public static Color COLOR_23 = new Color(0xe5f5fa);

   /**
    * Each color from COLOR_25 to COLOR_31 is lighter than the one before; 0x1e2733 to 0x263140
    * raises red by 8, green by 10 and blue by 13.
    */
   public static Color COLOR_25 = new Color(0x1e2733);
   public static Color COLOR_26 = new Color(0x263140);
   public static Color COLOR_27 = new Color(0x2e3a4d);
   public static Color COLOR_28 = new Color(0x354459);
   public static Color COLOR_29 = new Color(0x3c4e66);
   public static Color COLOR_30 = new Color(0x445873);
   public static Color COLOR_31 = new Color(0x536b8c);

   /**
    * Menu numbers do not match outer values of the same number: each Menu color equals a
    * differently numbered outer field, e.g. Menu.COLOR_5 (0xe8ebef) equals outer COLOR_8.
    */
   static class Menu {

      public static Color COLOR_5 = new Color(0xe8ebef);
      public static Color COLOR_6 = new Color(0xb6becb);
      public static Color COLOR_16 = new Color(0x263140);
      public static Color COLOR_17 = new Color(0x3c4e66);
      public static Color COLOR_21 = new Color(0x50e4ea);
   }
}
