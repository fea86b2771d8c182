/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package love.test.calculator.real;

public class DataBindingTriggerClass {}
