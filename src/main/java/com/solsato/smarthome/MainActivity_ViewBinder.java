/*
 * Butter Knife binder for MainActivity: bind casts the target to MainActivity, and bindActivity
 * passes target, finder and source to a new MainActivityUnbinder, which it returns.
 */
package com.solsato.smarthome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder{
   public Unbinder bindActivity( final Finder finder, final MainActivity target, Object source ) {
      return new MainActivityUnbinder<>( target, finder, source );
   }

   @Override
   public Unbinder bind( final Finder finder, final Object target, Object source ) {
      return bindActivity( finder, (MainActivity)target, source );
   }
}
