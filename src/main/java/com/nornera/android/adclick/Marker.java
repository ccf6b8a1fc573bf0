/*
 * Empty marker interface; implementing it only tags a class with this type.
 */
package com.nornera.android.adclick;

public interface Marker {
}
