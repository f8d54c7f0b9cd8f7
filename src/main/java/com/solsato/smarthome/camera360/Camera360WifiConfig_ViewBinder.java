/*
 * Binder entry point that passes the Wi-Fi config fragment, the finder and the source to a
 * Camera360WifiConfigUnbinder, which it returns for later unbinding.
 */
package com.solsato.smarthome.camera360;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Camera360WifiConfig_ViewBinder implements ViewBinder<Camera360WifiConfig> {
  @Override public Unbinder bind(Finder finder, Camera360WifiConfig target, Object source) {
    return new Camera360WifiConfigUnbinder<>(target, finder, source);
  }
}
