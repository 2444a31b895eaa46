/*
 * A mutable box for one value that stays null until it is set, with no synchronization between
 * threads.
 */
package u0;

/** A basic mutable value holder */
public class ValueHolder<T> {

  private T value;

  public ValueHolder() {}

  public ValueHolder(T value) {
    this.value = value;
  }

  public T getValue() {
    return value;
  }

  public void setValue(T value) {
    this.value = value;
  }
}
