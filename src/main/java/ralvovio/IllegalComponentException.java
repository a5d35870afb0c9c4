/*
 * Checked exception that CSSDecorator methods declare for a component they cannot modify.
 */
package ralvovio;

public class IllegalComponentException extends Exception {

    public static void main(String[] args) {
    }
}
