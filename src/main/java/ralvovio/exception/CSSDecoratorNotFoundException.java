/*
 * Checked exception that carries only a caller-supplied message string.
 */
package ralvovio.exception;

public class CSSDecoratorNotFoundException extends Exception {
	public CSSDecoratorNotFoundException(String str) {
		super(str);
	}
}
