/*
 * Checked exception that CSSDecorator methods declare for a parsed property they cannot apply.
 */
package ralvovio;

public class IllegalPropertyException extends Exception {

    public static void main(String[] args) {
    }
}
