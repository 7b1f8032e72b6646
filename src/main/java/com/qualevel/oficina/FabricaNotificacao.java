/*
 * Builds a Notification.Builder tied to the given context and notification channel id, with
 * nothing else set.
 */
package com.qualevel.oficina;

import android.app.Notification;
import android.content.Context;

public abstract class FabricaNotificacao {
  public static Notification.Builder criarBuilder(Context ctx, String canal) {
    return new Notification.Builder(ctx, canal);
  }
}
