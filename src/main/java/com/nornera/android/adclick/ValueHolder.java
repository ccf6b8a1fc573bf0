/*
 * Mutable box for one value of any type; it is null until set or supplied.
 */
package com.nornera.android.adclick;

public class ValueHolder<T> {

  private T value;

  public ValueHolder() {
  }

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
