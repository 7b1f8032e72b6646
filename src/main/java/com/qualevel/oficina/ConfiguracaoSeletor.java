/*
 * Declares an abstract class with no fields, methods or constructors.
 */
package com.qualevel.oficina;

public abstract class ConfiguracaoSeletor {
}
