/*
 * Holds no members; the private constructor prevents any instance from being created.
 */
package com.qualevel.oficina.arquivos;

public final class ResourceIds {
    private ResourceIds() {}
}
