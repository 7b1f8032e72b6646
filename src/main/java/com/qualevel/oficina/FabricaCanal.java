/*
 * Wraps the NotificationChannel constructor in one static call that passes id, name and importance
 * through unchanged.
 */
package com.qualevel.oficina;

import android.app.NotificationChannel;

public abstract class FabricaCanal {
  public static NotificationChannel criarCanal(String id, CharSequence nome, int importancia) {
    return new NotificationChannel(id, nome, importancia);
  }
}
