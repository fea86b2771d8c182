/*
 * Declares one int constant, _all, fixed at zero, and nothing else.
 */
package love.test.calculator.real;

public class BR {
  public static final int _all = 0;
}
