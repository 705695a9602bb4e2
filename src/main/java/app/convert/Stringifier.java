/*
 * Turns any object into a text form through one method.
 */
package app.convert;

public interface Stringifier {
    String toText(Object obj);
}
