/*
 * Two constants, EN then AR, with ordinals 0 and 1.
 */
package kw.com.kbt.utils.enums;

public enum Languages {
    EN, AR
}
