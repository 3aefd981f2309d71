/*
 * Empty marker interface; it declares no members and adds no behavior.
 */
package app.util.marker;

public interface Marker {
}
