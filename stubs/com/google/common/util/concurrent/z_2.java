// Stands in for R8-renamed Guava's future type: a ListenableFuture.
package com.google.common.util.concurrent;

public interface z_2 extends ListenableFuture {
}
