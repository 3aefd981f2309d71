/*
 * Empty generic marker interface; Q appears only in the declaration and no member uses it.
 */
package app.util.marker;

public interface TypedMarker<Q> {
}
