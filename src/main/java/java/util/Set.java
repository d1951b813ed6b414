/*
 * Marker interface for sets; it adds no methods beyond Collection.
 */
package java.util;

public interface Set extends Collection {}
