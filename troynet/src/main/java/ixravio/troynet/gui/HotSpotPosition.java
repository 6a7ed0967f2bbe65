/*
 * Three anchor points: top-left corner, centre or bottom-left corner.
 */
package ixravio.troynet.gui;

public enum HotSpotPosition {
    TOPLEFT,
    CENTER,
    BOTTOMLEFT;
}
