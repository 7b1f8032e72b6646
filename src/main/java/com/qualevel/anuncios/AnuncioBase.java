/*
 * Abstract base type with no fields, methods or behavior of its own.
 */
package com.qualevel.anuncios;

public abstract class AnuncioBase {
}
