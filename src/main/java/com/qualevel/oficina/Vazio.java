/*
 * Abstract class holding one static method, nada, whose body does nothing.
 */
package com.qualevel.oficina;

public abstract class Vazio {
  public static void nada() { }
}
