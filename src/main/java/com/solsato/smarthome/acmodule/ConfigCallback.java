/*
 * Callback supplied with the configuration update that ACTVConfig sends when it builds its views;
 * result takes no action on the reply.
 */
package com.solsato.smarthome.acmodule;

import com.solsato.net.Result;
import com.solsato.util.ResultCallback;

class ConfigCallback implements ResultCallback {
  private final ACTVConfig config;

  ConfigCallback(ACTVConfig config) {
    this.config = config;
  }

  @Override
  public void result(Result result) {
  }
}
