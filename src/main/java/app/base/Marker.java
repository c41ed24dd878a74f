/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.base;

public interface Marker {
}
